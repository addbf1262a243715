/*
 * Sets showHarvestCreateEmployeeScreen to true in the view model's screen state; copy keeps every
 * other field as it was.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

private class ClearHarvestScanScreenFlags(private val viewModel: HomeViewModel, ) {
    suspend fun run() {
        viewModel.screenState.update { currentState ->
            currentState.copy(
                showHarvestCreateEmployeeScreen = true,
            )
        }
    }
}
