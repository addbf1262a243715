/*
 * Refreshes two drop counts each time the harvest scan list flow emits: the unsynced scans in the
 * currently selected bin, and all unsynced scans on this device. The selected bin is read from
 * model.screenState, and both counts are written back as strings on the Main dispatcher.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.HarvestScanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class HarvestNewCountCollector(
    private val model: HomeViewModel
) : FlowCollector<List<HarvestScanEntity>> {

    override suspend fun emit(harvestScanList: List<HarvestScanEntity>) {

        val thisDeviceScanList = harvestScanList.filter { it.isSynced == 0 }

        val state = model.screenState.value.harvestScanScreenState
        var currentBinCount = 0
        // A blank bin id keeps the bin count at 0 instead of matching scans whose binId is also
        // blank.
        if (!state.binIdHarvest.isBlank()) {
            currentBinCount = thisDeviceScanList.filter { it.binId == state.binIdHarvest && it.isSynced == 0 }.size
        }

        withContext(Dispatchers.Main) {
            model.screenState.update { value ->
                value.copy(
                    harvestScanScreenState = value.harvestScanScreenState.copy(
                        dropInBinCount = currentBinCount.toString()
                    ),
                    dropDeviceNewCount = thisDeviceScanList.size.toString()
                )
            }
        }

    }
}
