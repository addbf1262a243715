/*
 * Writes the server harvest counts into the harvest scan state and recomputes each display total
 * as the server count plus this device's unsynced count for the same counter.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.model.SingularCountData
import kotlinx.coroutines.flow.update

/**
 * A null firstData makes every server value 0, so each total falls back to the unsynced count
 * alone.
 */
suspend fun HomeViewModel.applyHarvestStat(firstData: SingularCountData?){
    screenState.update {
        // For example, dropsThisBin 12 with dropThisBinUnSync 3 gives dropThisBinTotal 15.
        it.copy(
            harvestScanScreenState = it.harvestScanScreenState.copy(


                // Server values
                dropsError = firstData?.errorDropsCount ?: 0,
                binError = firstData?.errorBinsCount ?: 0,
                dropThisBinSync = firstData?.dropsThisBin ?: 0,
                binsThisTeamSync = firstData?.binsThisTeam ?: 0,
                dropThisDeviceSync = firstData?.dropsThisDevice ?: 0,

                // Combined values for display: server values plus unsynced contributions from this device
                dropThisBinTotal = (firstData?.dropsThisBin
                    ?: 0) + it.harvestScanScreenState.dropThisBinUnSync,
                binsThisTeamTotal = (firstData?.binsThisTeam
                    ?: 0) + it.harvestScanScreenState.binsThisTeamUnSync,
                dropThisDeviceTotal = (firstData?.dropsThisDevice
                    ?: 0) + it.harvestScanScreenState.dropThisDeviceUnSync,

            )
        )
    }
}
