/*
 * Turns each WorkInfo emitted for a background work request into changes on the HomeViewModel
 * screen state. On SUCCEEDED it applies chunk error data on Main, reads today's bins and drops
 * from the local database on IO, builds a state transform and bin stats, and hands them to
 * updateBackgroundScreenState on Main. Only then does it clear the loading flags and start
 * role-specific stat calls. ENQUEUED and RUNNING change nothing, and every other outcome only ends
 * the loading and background-in-progress flags. All state lives in the view model; the collector
 * keeps only a reference to it.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import android.util.Log
import androidx.work.WorkInfo
import com.drarivel.smartpro.helper.prefGetDeliveryData
import com.drarivel.smartpro.model.BinStat
import com.drarivel.smartpro.viewmodel.HomeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class StartBackGroundApiFlowCollector(private val viewModel: HomeViewModel) :
    FlowCollector<WorkInfo?> {
    /**
     * A null WorkInfo gives a null state, so it falls to the else branch rather than being
     * ignored.
     */
    override suspend fun emit(value: WorkInfo?) {
        when (value?.state) {
            WorkInfo.State.SUCCEEDED -> {
                Log.d("HomeViewModel", "startBackGroundApiFlow:496===${value?.state}")
                // This finishes on Main before the IO block starts, so the rebuild sees whatever it
                // changed.
                withContext(Dispatchers.Main) {
                    viewModel.applyChunkErrorData(value)
                }
                withContext(Dispatchers.IO) {
                    // The rebuild applies these changes to the current state: the background work
                    // is no longer in progress.
                    var tempScreenState: (HomeState) -> HomeState = { it.copy(isBackgroundApiInProgress = false) }
                    if (viewModel.screenState.value.sysUserRoleId == "1002") {
                        // The delivery data comes from preferences through the view model's
                        // context, so the truck check uses the stored value, not screen state.
                        val deliveryData = prefGetDeliveryData(context = viewModel.context)
                        // Truck assignment is cleared only for role "1002"; it reaches the screen
                        // through updateBackgroundScreenState.
                        if (deliveryData.truckDeparted) {
                            tempScreenState = {
                                it.copy(
                                    isBackgroundApiInProgress = false,
                                    isLoader = false,
                                    plateNo = "",
                                    driverId = ""
                                )
                            }
                        }
                    }

                    joinAll()

                    //update bin card data
                    val todayBins = viewModel.localDb.getAllTodayBinsEntity(
                        userId = viewModel.mainUserId
                    ).firstOrNull() ?: emptyList()
                    // todayBins is a one-shot snapshot, because firstOrNull takes only the first
                    // database emission and an empty flow gives emptyList. Each entity becomes one
                    // BinStat with its id, drops, last drops and total time.
                    val newBinStatMap = todayBins.map { itt ->
                        BinStat(
                            binId = itt.binId,
                            drops = itt.drops,
                            lastDrops = itt.lastDrops,
                            totalTime = itt.totalTime
                        )
                    }

                    // The result is only passed to updateBackgroundScreenState below, so the
                    // active bin reaches the screen in the same update as the lists.
                    val activeBin = viewModel.checkLocallyUpdate3HistoryItemUi(updateStateDirectly = false)

                    //update drop list
                    joinAll()
                    // This is a one-shot snapshot as well, and no drops gives an empty list.
                    val dropEntityList = viewModel.localDb.getAllDropEntity(
                        userId = viewModel.mainUserId,
                    ).firstOrNull() ?: emptyList()

                    // Oldest update comes first ("HH:mm" sorts in time order).
                    val sortedDrops = dropEntityList.sortedBy {
                        it.lastDrops
                    }

                    val todayBinList =
                        viewModel.fetchLocallyFilterTodayBinEntityList()

                    // All the gathered pieces are applied in a single call on Main, together with
                    // the transform chosen above.
                    withContext(Dispatchers.Main) {
                        viewModel.updateBackgroundScreenState(
                            tempScreenState,
                            todayBinList,
                            sortedDrops,
                            activeBin,
                            newBinStatMap
                        )
                    }
                    // Loading is cleared only after the new state is applied.
                    viewModel.updateLoading(false, 572)
                    viewModel.isLoadCancellable.update { false }
                }
                joinAll()

                // The role is read after the state update. "1001" gets one stat call and "1002"
                // gets two, while any other role gets none.
                when (viewModel.screenState.value.sysUserRoleId) {
                    "1001" -> viewModel.callApiFetchHarvestStat()
                    "1002" -> {
                        viewModel.callApiLoaderStatTable()
                        viewModel.callApiBinLoaderStat()
                    }
                }

            }

            WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> {
                // work still pending; wait for the next emission
            }

            else -> {
                // This branch handles FAILED, CANCELLED, BLOCKED and a null WorkInfo.
                Log.d("HomeViewModel", "startBackGroundApiFlow:511===${value?.state}")
                withContext(Dispatchers.Main) {
                    viewModel.updateLoading(false, 592)
                    viewModel.isLoadCancellable.update { false }
                    // No bin or drop data is reloaded here; only the in-progress flag is turned
                    // off.
                    viewModel.screenState.update {
                        it.copy(
                            isBackgroundApiInProgress = false
                        )
                    }
                }
            }
        }
    }
}
