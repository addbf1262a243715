/*
 * Keeps the loader screen's counters in step with the local database: on each screen-state
 * emission it reads one snapshot of scans, delivery bins and collect bins, then writes the derived
 * counts back on the main dispatcher; because it collects a state flow, the call suspends until it
 * is cancelled.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class LoaderLocalDataCountCollect(private val model: HomeViewModel) {

    suspend operator fun invoke() {
        model.screenState.collectIndexed { _, state ->

            val scans = model.localDb.getAllLoadingScanEntity(model.mainUserId).firstOrNull()
            // Counts only the selected delivery's scans that are still marked unsynced (isSynced
            // == 0); with no snapshot the count is 0.
            val thisDeliverySize = scans?.count { it.deliveryId == model.deliveryIdSelected && it.isSynced == 0 } ?: 0
            // Last three scans, newest first
            val scansListView =
                scans?.takeLast(3)?.reversed() ?: emptyList()

            val deliveryBins = model.localDb.getAllDeliveryBinEntity(model.mainUserId).firstOrNull()
            val deliveryBinEntity =
                deliveryBins?.firstOrNull { deliveryBin -> deliveryBin.delId.toString() == model.deliveryIdSelected }

            val collectBins =
                model.localDb.getAllStatusWiseCollectBinEntityRight(model.mainUserId)
                    .firstOrNull()
            // Weights are strings parsed as whole numbers, and any that don't parse count as 0, so
            // "12", "abc", "5" total 17; with no snapshot the result is an empty string.
            val collectBinWeights = collectBins?.sumOf { binEntity ->
                binEntity.weight.toIntOrNull() ?: 0
            }?.toString() ?: ""
            withContext(Dispatchers.Main) {
                model.screenState.update {
                    // With no matching delivery bin, deliveryStats and totalExpect become the text
                    // "null", since toString on a null value yields that.
                    it.copy(
                        loaderBinsScreenState = it.loaderBinsScreenState.copy(
                            deliveryUnSync = thisDeliverySize.toString(),
                            binTabWeightInDeliveryUnSynced = collectBinWeights,
                            last5BinRecords = scansListView
                        ),
                        deliveryStats = deliveryBinEntity?.totalBinByDeliveryId.toString(),
                        totalExpect = deliveryBinEntity?.totalErrorScannedByDeliveryId.toString()
                    )
                }
            }
        }
    }
}
