/*
 * Writes a given count, as a string, into the memberCustSchedCount field of the view model's
 * screen state.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

class LeaderUpdatedMemberCountUpdate (val viewModel: HomeViewModel, val size: Int) {

    suspend operator fun invoke() {
        viewModel.screenState.update { currentState ->
            currentState.copy(
                memberCustSchedCount = size.toString()
            )
        }
    }
}
