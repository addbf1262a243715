/*
 * Copies the given list into the harvest scan history of the screen state and leaves all other
 * state fields unchanged.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.viewmodel.ScanHistoryItem

import kotlinx.coroutines.flow.update

internal fun checkLocallyUpdate3HistoryItemUi(vm:HomeViewModel, mainList: ArrayList<ScanHistoryItem>){
    vm.screenState.update {
        it.copy(
            harvestScanScreenState = it.harvestScanScreenState.copy(
                scanHistoryList = mainList.toList()
            )
        )
    }
}
