/*
 * Stores the given text as the harvest scan state's edited scanned dispatch number, leaving other
 * fields unchanged.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.setHarvestScanString(str: String) {
    screenState.update { previousState ->
        previousState.copy(
            harvestScanScreenState = previousState.harvestScanScreenState.copy(
                editedScannedDispatchNo = str
            )
        )
    }
}
