package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.drarivel.smartpro.helper.prefGetIsTeamListItemDeleted
import com.drarivel.smartpro.ui.screen.checkSyncEnabled
import com.drarivel.smartpro.viewmodel.BaseViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the home screen counts in screenState and drives periodic auto sync.
 */
open class HomeViewModel : BaseViewModel() {

    private var autoSyncJob: Job? = null
    var harvestSyncJob: Job? = null
    var workUUID: UUID? = null
    /**
     * Read by the auto-sync loop before each sync attempt.
     */
    var isInternet = false

    /**
     * function is for collect harvest count's data
     *
     * */
    private fun harvestLocalDataCount() {
        viewModelScope.launch (Dispatchers.IO) {
            // The cutoff is now minus 172,800,000 ms, which is 48 hours, so drops older than two
            // days are removed.
            localDb.deleteSyncedAndOtherDayDropsHarvest(System.currentTimeMillis() - 172800000, mainUserId) //delete all previous days synced drops
        }
        viewModelScope.launch (Dispatchers.IO) {
            localDb.getAllEmployeeApiEntity(mainUserId).collect {
                screenState.update { it1 ->
                    it1.copy(
                        employeeNumber = it.size
                    )
                }
            }
        }
        viewModelScope.launch (Dispatchers.IO) {
            var workJob: Job? = null
            // Every emission of screenState that has isOnline true enqueues a fresh count request,
            // so any state change while online, including the counts written back below, starts
            // another count.
            screenState.collectIndexed { _, it ->
                if (it.isOnline) {
                    // This stops only the observer of the previous request; the earlier
                    // WorkManager request is not cancelled here.
                    workJob?.cancel()
                    val constraintsCount = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED).build()

                    val workUUID1 = UUID.randomUUID()
                    // Only the latest request id is kept, so onCleared can cancel only that one.
                    workUUID = workUUID1

                    val networkCountRequest = OneTimeWorkRequestBuilder<CountOperationWorker>()
                        .setId(workUUID1)
                        .setConstraints(constraintsCount)
                        .build()

                    // The observer is started before enqueue and launched in the collector's
                    // coroutine, so it ends when this collection is cancelled.
                    workJob = WorkManager.getInstance(context).getWorkInfoByIdFlow(workUUID1)
                        .onEach { workInfo ->
                            when (workInfo?.state) {
                                // Keys missing from the worker output fall back to 0, or false for
                                // isOnline, which then overwrites the online flag in the state.
                                WorkInfo.State.SUCCEEDED -> {
                                    screenState.update { it1 ->
                                        it1.copy(
                                            harvestDataCount = workInfo.outputData.getInt(
                                                "harvest",
                                                0
                                            ).toString(),
                                            loadingCount = workInfo.outputData.getInt("loading", 0).toString(),
                                            leaderStartEndTimeCount = workInfo.outputData.getInt(
                                                "leaderStartEndTime",
                                                0
                                            ).toString(),
                                            trimCount = workInfo.outputData.getInt("trimMain", 0),
                                            teamByUserIdCount = workInfo.outputData.getInt(
                                                "teamByUserId",
                                                0
                                            ).toString(),
                                            memberCustSchedCount = workInfo.outputData.getInt(
                                                "memberCustomerScheduleByUserId",
                                                0
                                            ).toString(),
                                            machineryUsedCount = workInfo.outputData.getInt(
                                                "machineryUsed",
                                                0
                                            ).toString(),
                                            teamMemberPerformByUserId = workInfo.outputData.getInt(
                                                "teamMemberPerformByUserId",
                                                0
                                            ).toString(),
                                            memberPopupCount = workInfo.outputData.getInt(
                                                "localPopupImage",
                                                0
                                            ).toString(),
                                            clipCount = workInfo.outputData.getInt("clipMain", 0),
                                            reClipCount = workInfo.outputData.getInt(
                                                "reClipMain",
                                                0
                                            ),
                                            reWorkCount = workInfo.outputData.getInt(
                                                "reworkArr",
                                                0
                                            ),
                                            transloadCount = workInfo.outputData.getInt(
                                                "transLoadArr",
                                                0
                                            ),
                                            mainTreatmentsCount = workInfo.outputData.getInt(
                                                "mainTreatmentCount",
                                                0
                                            ).toString(),
                                            leaderArrCount = workInfo.outputData.getInt(
                                                "leaderArr",
                                                0
                                            ),
                                            isOnline = workInfo.outputData.getBoolean(
                                                "isOnline",
                                                false
                                            ),
                                            unSyncedCount = workInfo.outputData.getInt(
                                                "unSyncedCount",
                                                0
                                            ),
                                            logTableCount = workInfo.outputData.getInt(
                                                "logTable",
                                                0
                                            ),
                                        )
                                    }
                                }

                                WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> {
                                    if (it.isInternetDialog) {
                                        // This assigns to the captured state instance instead of
                                        // going through update, so screenState emits nothing new.
                                        it.rateDialog = false
                                    }
                                }

                                // Cancelled, failed, blocked and unknown states leave the previous
                                // counts in place.
                                WorkInfo.State.CANCELLED -> {}
                                WorkInfo.State.FAILED -> {}

                                WorkInfo.State.BLOCKED -> {}
                                null -> {}
                            }
                        }.launchIn(this)

                    //calling count workManager
                    WorkManager.getInstance(context).enqueue(networkCountRequest)
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllHarvestScanEntity(mainUserId).collect {
                screenState.update { it1 ->
                    it1.copy(
                        harvestScanCount = it.filter {
                            // Only scans with isSynced equal to 0 are counted as pending.
                            it.isSynced == 0
                        }.size
                    )
                }
            }
        }
    }

    /**
     * function is for automatically call api
     *
     * */
    private fun autoSyncFunction() {
        // Cancelling first keeps at most one auto-sync loop running.
        autoSyncJob?.cancel()
        autoSyncJob = viewModelScope.launch(Dispatchers.IO) {
            var isEnabled: Boolean
            while (true) {
                // The first check runs 5 seconds after the loop starts.
                delay(5000L)
                val tempStateOne = screenState.value
                // A deleted team-list item forces sync on, whatever the counts say.
                isEnabled = if (prefGetIsTeamListItemDeleted(context)) {
                    true
                }else{
                    // The team-list figure counts entries whose tSheetId is "0" or empty and that
                    // are flagged isEdited844.
                    checkSyncEnabled(
                        harvestDataCount = tempStateOne.harvestDataCount,
                        loadingApiListSize = tempStateOne.loadingCount,
                        teamByUserIdCount = tempStateOne.teamByUserIdCount,
                        memberCustomerScheduleByUserIdCount = tempStateOne.memberCustSchedCount,
                        machineryUsedListSize = tempStateOne.machineryUsedCount,
                        teamMemberPerformByUserId = tempStateOne.teamMemberPerformByUserId,
                        annotationListSize = tempStateOne.memberPopupCount,
                        leaderStartEndTimeCount = tempStateOne.leaderStartEndTimeCount,
                        mainTreatmentsCount = tempStateOne.mainTreatmentsCount,
                        teamListScreenWorkManager =  tempStateOne.harvestTeamScreenState.teamList.filter { (it.tSheetId == "0" || it.tSheetId == "") && it.isEdited844 }.size.toString()
                    )
                }
                // nothing left to sync: stop the auto sync loop
                if (!isEnabled)
                    break

                // The wait is 1,200,000 ms, which is 20 minutes, so one pass of the loop takes
                // about 20 minutes 5 seconds.
                delay(1200000L)
                // Counts are read again after the wait because the count worker may have changed
                // them in the meantime.
                val tempStateTwo = screenState.value
                isEnabled = if (prefGetIsTeamListItemDeleted(context)) {
                    true
                }else{
                    checkSyncEnabled(
                        harvestDataCount = tempStateTwo.harvestDataCount,
                        loadingApiListSize = tempStateTwo.loadingCount,
                        teamByUserIdCount = tempStateTwo.teamByUserIdCount,
                        memberCustomerScheduleByUserIdCount = tempStateTwo.memberCustSchedCount,
                        machineryUsedListSize = tempStateTwo.machineryUsedCount,
                        teamMemberPerformByUserId = tempStateTwo.teamMemberPerformByUserId,
                        annotationListSize = tempStateTwo.memberPopupCount,
                        leaderStartEndTimeCount = tempStateTwo.leaderStartEndTimeCount,
                        mainTreatmentsCount = tempStateTwo.mainTreatmentsCount,
                        teamListScreenWorkManager =  tempStateTwo.harvestTeamScreenState.teamList.filter { (it.tSheetId == "0" || it.tSheetId == "") && it.isEdited844 }.size.toString()
                    )
                }
                // Sync runs only when there is still work and isInternet is true; isInternet is
                // never set in this class.
                if (isEnabled && isInternet) {
                    // autoSyncOnMain runs on the main dispatcher, and the loop waits for it to
                    // return before the next pass.
                    withContext(Dispatchers.Main) {
                        autoSyncOnMain(this@HomeViewModel)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The pending count request is cancelled so it does not outlive this view model.
        workUUID?.let { workUUID1 ->
            WorkManager.getInstance(context).cancelWorkById(workUUID1)
        }
    }
}
