/*
 * Runs one update on screenState that rebuilds harvestScanScreenState from its three unsynced
 * count fields.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

private class UpdateHarvestScanUnSyncCounts(private val viewModel: HomeViewModel) {
    suspend fun run() {

        // Each count gets its own current value back, so the new state equals the old one, and
        // update reruns the lambda if another write lands first.
        viewModel.screenState.update { currentState ->
            currentState.copy(
                harvestScanScreenState = currentState.harvestScanScreenState.copy(
                    dropThisBinUnSync = currentState.harvestScanScreenState.dropThisBinUnSync,
                    binsThisTeamUnSync = currentState.harvestScanScreenState.binsThisTeamUnSync,
                    dropThisDeviceUnSync = currentState.harvestScanScreenState.dropThisDeviceUnSync
                )
            )
        }

    }

}
