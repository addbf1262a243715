/*
 * Stores a given size as a string in the dataSize field of the view model's screen state.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

class LeaderSizeUpdate (val viewModel: HomeViewModel, val size: Int) {

    suspend operator fun invoke() {
        viewModel.screenState.update { currentState ->
            currentState.copy(
                dataSize = size.toString(),
            )
        }
    }
}
