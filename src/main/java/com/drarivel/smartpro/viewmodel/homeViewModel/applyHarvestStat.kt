package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.model.SingularCountData
import kotlinx.coroutines.flow.update

/**
 * A null firstData counts every server value as 0, so the combined values show only this device's
 * unsynced counts.
 */
suspend fun HomeViewModel.applyHarvestStat(firstData: SingularCountData?){
    screenState.update {
        it.copy(
            harvestScanScreenState = it.harvestScanScreenState.copy(


                // Server values
                errorDropsCount = firstData?.errorDropsCount ?: 0,
                errorBinsCount = firstData?.errorBinsCount ?: 0,
                dropsThisBinCollect = firstData?.dropsThisBin ?: 0,
                binsThisTeamCollect = firstData?.binsThisTeam ?: 0,
                dropThisDeviceCollect = firstData?.dropsThisDevice ?: 0,

                // Combined values for display: server values plus unsynced contributions from this device
                dropsThisBinCombined = (firstData?.dropsThisBin
                    ?: 0) + it.harvestScanScreenState.dropThisBinUnSync,
                binsThisTeamCombined = (firstData?.binsThisTeam
                    ?: 0) + it.harvestScanScreenState.binsThisTeamUnSync,
                dropThisDeviceCombined = (firstData?.dropsThisDevice
                    ?: 0) + it.harvestScanScreenState.dropThisDeviceUnSync,

            )
        )
    }
}
