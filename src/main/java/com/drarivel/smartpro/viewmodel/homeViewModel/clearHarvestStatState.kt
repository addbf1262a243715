/*
 * Zeroes the synced and combined harvest counters and dropsError in the harvest scan state, while
 * binsThisTeamSync, binError and the unsynced counters keep their values.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.clearHarvestStatState(){
    screenState.update {
        it.copy(
            harvestScanScreenState = it.harvestScanScreenState.copy(
                dropThisBinSync = 0,
                dropThisBinTotal = 0,
                binsThisTeamTotal = 0,
                dropThisDeviceSync = 0,
                dropThisDeviceTotal = 0,
                dropsError = 0
            )
        )
    }
}
