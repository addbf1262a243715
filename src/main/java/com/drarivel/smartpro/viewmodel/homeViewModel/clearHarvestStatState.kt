package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.clearHarvestStatState(){
    // The unsynced counters are left as they are, so a later applyHarvestStat still adds them onto
    // fresh server values.
    screenState.update {
        it.copy(
            harvestScanScreenState = it.harvestScanScreenState.copy(
                dropsThisBinCollect = 0,
                dropsThisBinCombined = 0,
                binsThisTeamCombined = 0,
                dropThisDeviceCollect = 0,
                dropThisDeviceCombined = 0,
                errorDropsCount = 0
            )
        )
    }
}
