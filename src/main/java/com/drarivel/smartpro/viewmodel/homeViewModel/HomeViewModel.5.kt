package com.drarivel.smartpro.viewmodel.homeViewModel

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.drarivel.smartpro.helper.BackgroundSyncWorkManager
import com.drarivel.smartpro.helper.addTimes
import com.drarivel.smartpro.helper.calculateTimeDifference
import com.drarivel.smartpro.helper.longToTime
import com.drarivel.smartpro.room.TodayBinsEntity
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class HomeViewModel : BaseViewModel() {
    private val isLoadCancellable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val userMsg: MutableStateFlow<MsgType> = MutableStateFlow(MsgType.Error("", ""))
    private var mainUserId: Int = 0
    fun startBackGroundApiFlow(
        saveLoaderModuleDeliveryData: Boolean,
        syncChanges: Boolean,
        isAppOpened: Boolean,
    ) {

        // A second call while a background sync is running only posts a message and returns, so
        // two sync workers are never started from here.
        if (screenState.value.isBackgroundApiInProgress) {
            userMsg.update {
                MsgType.Error(
                    "Please wait background api call is in progress.",
                    ""
                )
            }
            return
        }
        Log.d(
            "HomeViewModel",
            "startBackGroundApiFlow() called with: saveLoaderModuleDeliveryData = $saveLoaderModuleDeliveryData, syncChanges = $syncChanges, isAppOpened = $isAppOpened"
        )

        updateLoading(isAppOpened, 470)
        isLoadCancellable.update { isAppOpened }
        screenState.update {
            // The four Int fields after the first six are reset together with the in-progress flag
            it.copy(
                it.component1(), it.component2(), it.component3(),
                it.component4(), it.component5(), it.component6(),
                0, 0, 0, 0,
                isBackgroundApiInProgress = !isAppOpened
            )
        }
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            delay(400)
            val workManager = WorkManager.getInstance(context)
            // The same UUID is stored and set as the request id, so getWorkInfoByIdFlow tracks
            // exactly this request.
            val myUUID = UUID.randomUUID()
            setWorkUUID(myUUID)
            val workRequestBuilder = OneTimeWorkRequest.Builder(BackgroundSyncWorkManager::class.java)
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val data = workDataOf(
                "saveLoaderModuleDeliveryData" to saveLoaderModuleDeliveryData,
                "isClearedTeam" to getScreenState().value.isClearedTeam,
                "syncChanges" to syncChanges,
                "isAppOpened" to isAppOpened
            )

            val workRequest = workRequestBuilder
                .setConstraints(constraints)
                .setInputData(data)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setId(myUUID).build()

            workManager.enqueue(workRequest)

            // This collect does not finish on its own; the coroutine stays alive until
            // viewModelScope is cancelled.
            workManager
                .getWorkInfoByIdFlow(myUUID)
                .collect(WorkInfoCollector(this@HomeViewModel))
        }
    }

    suspend fun fetchLocallyFilterTodayBinEntityList(): MutableList<TodayBinsEntity> =
        withContext(Dispatchers.IO) {
            // firstOrNull reads only the first emission of the flow; no emission yields an empty
            // list.
            val localBins =
                localDb.getAllTodayBinsEntity(mainUserId = getMainUserId()).firstOrNull() ?: emptyList()

            // The result is built on a copy, so the list read from the database is not changed.
            val localBinsCopy: MutableList<TodayBinsEntity> = ArrayList(localBins)

            // Merge harvest scans that are not synced yet into today's bins, grouped by bin id
            val localBarcodeList = localDb.getAllHarvestScanEntity(mainUserId = getMainUserId())
                .firstOrNull() ?: emptyList()
            // Only scans with isSynced == 0 are merged.
            val notUploadedBarcodeList = localBarcodeList.filter { it.isSynced == 0 }
           val  binIdMap = notUploadedBarcodeList.groupBy { it.binId }
            binIdMap.forEach { (binId, list) ->
                val filterLocalBinsCopy = localBinsCopy.firstOrNull { it.binId.toString() == binId }
                // groupBy keeps the source order and never yields an empty group, so the "00:00"
                // fallbacks are not reached.
                val lastElement = list.getOrNull(list.size - 1)?.createdAt?.longToTime() ?: "00:00"
                val firstElement = list.getOrNull(0)?.createdAt?.longToTime() ?: "00:00"
                val newTimeSpent = calculateTimeDifference(firstElement, lastElement)
                if (filterLocalBinsCopy != null) {
                    val index = localBinsCopy.indexOf(filterLocalBinsCopy)
                    val initialTimeSpent = addTimes(newTimeSpent, filterLocalBinsCopy.totalTime ?: "")
                    // The new total is the stored total, plus the span of the new scans, plus the
                    // time from the stored lastDrops to the first new scan.
                    val timeSpentForDifference =
                        calculateTimeDifference(filterLocalBinsCopy.lastDrops ?: "", firstElement)
                    localBinsCopy[index] = filterLocalBinsCopy.copy(
                        drops = (localBinsCopy[index].drops ?: 0) + (list.size),
                        lastDrops = lastElement,
                        totalTime = addTimes(initialTimeSpent, timeSpentForDifference)
                    )
                } else {
                    val newItem = list.lastOrNull()?.binId ?: ""
                    localBinsCopy.add(
                        TodayBinsEntity(
                            binId = (newItem.toIntOrNull() ?: 0).toString().toInt(),
                            drops = list.size,
                            lastDrops = lastElement,
                            totalTime = newTimeSpent,
                            mainUserId = getMainUserId()
                        )
                    )
                }
            }

            localBinsCopy
        }

    fun submitEvents(): HomeViewModelEvents {
        return SubmitEvents(this)
    }

    /**
     * Returns the text before the first dot, e.g. "12.5" gives "12".
     */
    fun doubleToInt(string: String): String {
        val str=string.split(".")
        return "${str.getOrNull(0)}"
    }
}
