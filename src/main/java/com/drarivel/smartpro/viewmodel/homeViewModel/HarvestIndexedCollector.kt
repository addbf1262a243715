/*
 * Recomputes the harvest scan counters each time a new HomeState reaches this collector. Each emit
 * cancels the job held in the shared jobRef and launches a new IO coroutine on scope. That
 * coroutine reads the user's unsynced scans once and counts drops in the selected bin, distinct
 * bins for the selected treatment and drops on this device. It then writes these counts and their
 * totals into model.screenState on the Main dispatcher.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.ui.component.TitleButtonState
import com.drarivel.smartpro.viewmodel.HomeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

class HarvestIndexedCollector(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val model: HomeViewModel
) : FlowCollector<HomeState> {

    override suspend fun emit(state: HomeState) {
        // The old job is not awaited, so a new launch can start while the old one is still winding
        // down.
        jobRef.element?.cancel() // Cancel the previous operation if it's running

        jobRef.element = scope.launch(Dispatchers.IO) {
            // firstOrNull takes only the first emission of the database flow, so this is a
            // one-shot read; if the flow completes without emitting, every count becomes zero.
            val allHarvestScanList = model.localDb.getAllNotSyncedHarvestScanEntity(model.mainUserId).firstOrNull() ?: emptyList()
            val thisDeviceScanList = allHarvestScanList.filter { it.isSynced == 0 }

            val currentBinCount = thisDeviceScanList.filter { it.binId == state.harvestScanScreenState.binIdHarvest }
            val thisBinCount = currentBinCount.size

            val currentTreatmentCount = thisDeviceScanList.filter { it.treatmentId == state.harvestScanScreenState.treatmentHarvest }
            // Grouping by binId counts distinct bins, not scans: scans in bins A, A and B for this
            // treatment give 2.
            val binsThisTeam = currentTreatmentCount.groupBy { it.binId }
            val thisLocationCount = binsThisTeam.size

            withContext(Dispatchers.Main) {
                // update retries the lambda if screenState changes at the same time, so the synced
                // counts added here come from the latest value.
                model.screenState.update { value ->
                    value.copy(
                        // Local counts plus the already synced counts give the totals
                        harvestScanScreenState = value.harvestScanScreenState.copy(
                            dropThisBinUnSync = thisBinCount,
                            dropThisBinTotal = thisBinCount + value.harvestScanScreenState.dropThisBinSync,
                            binsThisTeamUnSync = thisLocationCount,
                            binsThisTeamTotal = thisLocationCount + value.harvestScanScreenState.binsThisTeamSync,
                            dropThisDeviceUnSync = thisDeviceScanList.size,
                            dropThisDeviceTotal = thisDeviceScanList.size + value.harvestScanScreenState.dropThisDeviceSync
                        ),
                        titleButtonState = TitleButtonState.Sync
                    )
                }
            }
        }
    }
}
