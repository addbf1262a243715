/*
 * Writes a given count, as a decimal string, into the leaderStartEndTimeCount field of the view
 * model's screen state.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

class LeaderLocalDataCountUpdate (val viewModel: HomeViewModel, val count: Int) {

    suspend operator fun invoke() {
        viewModel.screenState.update { currentState ->
            currentState.copy(
                leaderStartEndTimeCount = count.toString()
            )
        }
    }
}
