/*
 * Runs the home screen of the app. screenState and a few flag flows hold everything the UI shows.
 * init reads the user id and role from preferences, starts the matching set of local-database
 * collectors, and starts a periodic auto-sync loop for every role other than "7". Counts and
 * background uploads are handed to WorkManager, and its work-info flows are observed to copy
 * results back into screenState. Team leader data is uploaded by a fixed sequence of Retrofit
 * multipart calls that pass a growing result message from one to the next, while bin, harvest and
 * treatment lookups combine API answers with Room rows. Network and database work runs on
 * Dispatchers.IO, and most state changes that follow an API call are switched to Dispatchers.Main.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import android.content.Context
import android.util.Log
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.longToDateOnly
import com.drarivel.smartpro.helper.longToDateTime
import com.drarivel.smartpro.model.SyncTeamHarvestData
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.HarvestScanEntity
import com.drarivel.smartpro.room.TeamSavedEntity
import kotlinx.coroutines.flow.firstOrNull
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.drarivel.smartpro.helper.logTimerCheck
import com.drarivel.smartpro.helper.logTimerStart
import com.drarivel.smartpro.helper.prefGetUserData
import com.drarivel.smartpro.helper.prefGetUserId
import com.drarivel.smartpro.helper.prefSetTreatmentId
import com.drarivel.smartpro.model.TreatmentListObject
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.CameraEnum
import com.drarivel.smartpro.viewmodel.HomeState
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import com.drarivel.smartpro.room.InstanciatedTeamByUserEntity
import com.drarivel.smartpro.room.MachineryUsedEntity
import com.drarivel.smartpro.room.TeamByUserIdEntity
import com.drarivel.smartpro.room.TeamMemberCustSchedByUserIdEntity
import com.drarivel.smartpro.room.TeamMemberPerformByUserIdEntity
import com.drarivel.smartpro.room.TreatmentByUserIdEntity
import kotlinx.coroutines.flow.Flow
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.drarivel.smartpro.helper.prefGetIsTeamListItemDeleted
import com.drarivel.smartpro.ui.screen.checkSyncEnabled
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.workDataOf
import com.drarivel.smartpro.helper.BackgroundSyncWorkManager
import com.drarivel.smartpro.helper.CountOperationWorker
import com.drarivel.smartpro.helper.addTimes
import com.drarivel.smartpro.helper.calculateTimeDifference
import com.drarivel.smartpro.helper.longToTime
import com.drarivel.smartpro.room.TodayBinsEntity
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.model.CommonTeamLeaderBaseData
import com.drarivel.smartpro.room.DropEntity
import com.drarivel.smartpro.viewmodel.ScanHistoryItem
import com.drarivel.smartpro.helper.GeoUtils
import kotlinx.coroutines.joinAll
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.prefGetOtherData
import retrofit2.awaitResponse
import com.drarivel.smartpro.helper.getMinutesPassed
import com.drarivel.smartpro.helper.prefGetTeamLeadId
import com.drarivel.smartpro.model.LoadedBinsData
import com.drarivel.smartpro.model.NotLoadedBinsData
import com.drarivel.smartpro.room.CollectBinEntity
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import com.drarivel.smartpro.model.BaseResp
import com.drarivel.smartpro.model.CommonTeamLeaderBaseDataResp
import com.drarivel.smartpro.viewmodel.parseErrorBody
import retrofit2.Response
import retrofit2.Call
import kotlinx.coroutines.flow.getAndUpdate
import com.drarivel.smartpro.retrofit.RetrofitAPI
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.drarivel.smartpro.helper.longToYear
import com.drarivel.smartpro.room.TreatmentEntity
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.formatTime
import com.drarivel.smartpro.viewmodel.errorMsgTypeOf
import com.drarivel.smartpro.viewmodel.mainTreatmentLogicUpdatedIgnoredOnly
import com.drarivel.smartpro.room.BinNumberWithDispatchEntity
import com.drarivel.smartpro.viewmodel.DispatchDetailObject
import kotlinx.coroutines.flow.map

private const val TAG = "HomeViewModel"
const val MILLIS_PER_SECOND = 1000L
const val SECONDS_PER_MINUTE = 60L
const val MINUTES_PER_HOUR = 60L
const val HOURS_PER_DAY = 24L
/**
 * The product 1000 × 60 × 60 × 24 gives 86,400,000 ms in one day; every factor is Long, so it is
 * computed without Int overflow.
 */
const val MILLIS_PER_DAY = MILLIS_PER_SECOND * SECONDS_PER_MINUTE * MINUTES_PER_HOUR * HOURS_PER_DAY
const val HARVEST_CHUNK_SIZE = 1000
const val API_CALL_DELAY = 50L
/**
 * These are top-level mutable strings shared by everything in the process, not by one view model;
 * HomeViewModel's init clears both to "" each time an instance is created.
 */
var globalLatitude = ""
var globalLongitude = ""
const val NOT_REGISTERED = "NOT REGISTERED"

/**
 * Reconciles the server's answer for one uploaded harvest chunk with local rows. The parent and
 * child error counts start at the totals still pending and drop by one for each match found, so
 * whatever remains is reported as failed. Matched scan rows are written back marked synced and
 * tagged with chunkUuid. With pTCount 10, pECount 10 and 7 matched parents, the second returned
 * value is 3 and the text reports 7 synced and 3 failed.
 */
suspend fun onDataOfHarvestIsSyncedInApiAndResponseNeedsToProcess(
    localDb: DataModelDao,
    mainUserId: Int,
    context: Context,
    data: List<SyncTeamHarvestData>,
    allDropList: List<HarvestScanEntity>,
    chunkUuid: String,
    pECount: Int,
    cECount: Int,
    pTCount: Int,
    cTCount: Int
): Triple<String, Int, Int> {
    var pECount1 = pECount
    var cE = cECount
    // Takes only the first emission of the team-saved flow as a snapshot; a flow that completes
    // without emitting gives an empty list, so no parent can match.
    val dbList = localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()
    val t = System.currentTimeMillis()
    Log.d(
        TAG, "callMergedSyncHarvestApi:TestFlowTime>>1>$t"
    )

    val toUpdateParents = mutableListOf<TeamSavedEntity>()
    val toUpdateChildren = mutableListOf<HarvestScanEntity>()

    for (item in data) {
        // A parent matches when the response's julianDate text contains the row's timestamp
        // formatted as a date, and the row's qrCardId as text equals the response's qrCardId; only
        // the first such row counts for each response item.
        val parentMatch = dbList.firstOrNull {
            item.julianDate?.contains(
                it.timestamp.toLongOrNull()?.longToDateOnly() ?: ""
            ) == true &&
                    it.qrCardId.toString() == item.qrCardId
        }
        if (parentMatch != null) {
            // Each response item lowers the parent count at most once, because firstOrNull yields
            // a single row.
            pECount1--
            toUpdateParents.add(parentMatch)
        }

        item.harvest?.forEach { child ->
            child.scanTimes?.forEach { scan ->
                val childMatch = allDropList.firstOrNull {
                    it.binId == child.majorContainer &&
                            it.treatmentId == child.treatmentId &&
                            it.employee == item.qrCardId &&
                            it.createdAt.longToDateTime() == scan.key
                }
                if (childMatch != null) {
                    // isSynced = 1 takes the row out of every isSynced == 0 filter, such as the
                    // harvestScanCount collector and fetchLocallyFilterTodayBinEntityList, once
                    // the upsert lands.
                    cE--
                    toUpdateChildren.add(childMatch.copy(uuid = chunkUuid, isSynced = 1))
                }
            }
        }
    }
    Log.d(
        TAG,
        "callMergedSyncHarvestApi:TestFlowTime>>2>${System.currentTimeMillis() - t}"
    )

    // All matched scans are written in one upsert after the loop; an exception here propagates to
    // the caller before any message is built.
    localDb.upsertItemHarvestScanEntity(toUpdateChildren)
    Log.d(
        TAG,
        "callMergedSyncHarvestApi:TestFlowTime>>3>${System.currentTimeMillis() - t}"
    )

    // Builds two lines of text. Team scans report pTCount minus the remaining parent errors as
    // synced and the remainder as failed. Harvest scans do the same with cTCount and the remaining
    // child errors, so cTCount 20 with 18 matches gives 18 synced and 2 failed.
    val msg = context.getString(R.string.team_scan_synced) +
            context.getString(
                R.string.items_synced,
                pTCount - pECount1
            ) + context.getString(R.string.successfully) +
            context.getString(R.string.items_failed, pECount1) + "\n" +
            context.getString(R.string.harvest_scan_synced) +
            context.getString(R.string.items_synced, cTCount - cE) +
            context.getString(R.string.successfully) +
            context.getString(R.string.items_failed, cE)

    return Triple(msg, pECount1, cE)
}

/**
 * Adds s2 as a string request part under key s1 and logs both; a key already in the map is
 * replaced, so reusing an index key overwrites the earlier part.
 */
fun HashMap<String, RequestBody>.buildMapItem(s1: String, s2: String) {
    Log.d(TAG, "buildMapItem:$s1:$s2")
    put(s1, s2.createPartFromString())
}

/**
 * Formats epoch millis as "yyyy-MM-dd HH:mm:ss" in UTC whatever the device zone is, so 0L gives
 * "1970-01-01 00:00:00"; a new formatter is built on every call, so no SimpleDateFormat instance
 * is shared between threads.
 */
fun Long.formatTimeFlow(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(Date(this))
}


/**
 * The coroutines launched here run in viewModelScope and are cancelled when the view model is
 * cleared, while the WorkManager requests it enqueues keep running unless onCleared cancels them.
 */
@HiltViewModel
open class HomeViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {
    /**
     * Only loaderLocalDataCount sets this, and it cancels the previous value before starting a new
     * launcher job.
     */
    private var jobLoaderLocal: Job? = null
    var harvestSyncJob: Job? = null
    /**
     * Holds the single auto-sync loop; autoSyncFunction cancels the old loop before storing a new
     * one, so calling it twice does not leave two loops polling.
     */
    private var autoSyncJob: Job? = null

    /**
     * Written through update { copy(...) } from both IO and Main coroutines; update retries its
     * lambda when another writer got in first, so concurrent writers do not drop each other's
     * fields.
     */
    val screenState = MutableStateFlow(HomeState())
    val isLocationFetchInProgress = MutableStateFlow(false)
    /**
     * Written by updateLoading; startBackGroundApiFlow sets it to isAppOpened, so a
     * background-only run never shows the progress overlay.
     */
    val isLoadingFlag = MutableStateFlow(false)
    /**
     * Mirrors isAppOpened for the latest startBackGroundApiFlow call.
     */
    val isLoadCancellable = MutableStateFlow(false)
    /**
     * Starts as an empty simple message; startBackGroundApiFlow posts an error here when a
     * background run is already flagged as in progress.
     */
    val userMsg = MutableStateFlow<MsgType>(MsgType.Simple(""))

    var enum: CameraEnum? = null
    var isFirstTimeOpen = true
    /**
     * Stays 0 until init reads the stored user id; every database query in this class filters by
     * it, so it has to be set before any collector starts, which init does first.
     */
    var mainUserId = 0
    /**
     * Set to true only when the role read in init is "7"; nothing in this class sets it back to
     * false.
     */
    var isTeamLeader = false

    /**
     * Marks whether the current network is in good condition or not.
     * Default value is true so that it assumes that user has good internet connection
     * */
    var isInternet = true

    /*last loading success of local data*/
    var lastLoadingSuccess = false

    var tempLBinId = ""

    var deliveryIdSelected = ""

    var dispatchIdSelected = ""

    var tempDeliveryId = ""

    /**
     * Has no initializer; init gives it an empty list, and checkLocallyUpdateTreatmentListObject
     * reads and replaces it so the same single auto-detected plot is not offered twice in a row.
     */
    private var lastAutoSuggestedPlot: List<TreatmentListObject>

    /**
     * Id of the most recent background sync request; it is assigned before that request is
     * enqueued, so isWorkRunning can be asked about it straight away.
     */
    var workUUID: UUID?=null

    /**
     * Id of the newest count request only; each online state emission replaces it, so onCleared
     * can cancel just the latest one.
     */
    private var countWorkUUID: UUID?=null

    init {
        logTimerStart("9i5t09ti")

        /*set up the main id of user*/
        /**
         * 1001=Harvester
         * 1002=Loader
         * 7=Team Lead
         */

        mainUserId = context.prefGetUserId()
        // By this point mainUserId holds the stored id, read on the calling thread before any
        // coroutine is launched, so the collectors started below never query with 0.
        logTimerCheck("9i5t09ti=USERID=$mainUserId")

        // Clears the process-wide coordinates, so positions left by an earlier instance are not
        // reused.
        globalLatitude = ""
        globalLongitude = ""

        // Clears the stored treatment id on IO without waiting; nothing else in init depends on it
        // finishing first.
        viewModelScope.launch(Dispatchers.IO) {
            context.prefSetTreatmentId("")
        }

        // Runs on the main dispatcher. The state first gets the role from preferences read there,
        // then the role is read again on IO and decides which collectors start. A role other than
        // "7", "1001" or "1002" starts no collector but still gets the auto-sync loop.
        viewModelScope.launch {
            screenState.update {
                it.copy(
                    logTimer = System.currentTimeMillis(),
                    sysUserRoleId = context.prefGetUserData().sysUserRoleId
                )
            }
            val id = withContext(Dispatchers.IO) { context.prefGetUserData().sysUserRoleId }
            when (id) {
                "7" -> {
                    isTeamLeader = true
                    leaderLocalDataCount()
                }

                "1001" -> {
                    /*harvester local data count*/
                    harvestLocalDataCount()
                }

                "1002" -> {
                    /*loader local data count*/
                    loaderLocalDataCount()
                }
            }
            /*always auto sync old data, except for team lead*/
            if (id != "7") autoSyncFunction()
        }

        // Gives the field its first value; it has to be set before
        // checkLocallyUpdateTreatmentListObject reads its size.
        lastAutoSuggestedPlot = listOf()
    }

    /**
     * Sets the flag of the pop up and full screen circular progress.
     * pos is only logged.
     * */
    fun updateLoading(flag: Boolean, pos: Int) {
        Log.d(TAG, "-->updateLoading()=called with: flag = $flag, pos = $pos")
        isLoadingFlag.update { flag }
    }

    // Collects every local table of the leader and keeps its counter up to date
    private fun leaderLocalDataCount() {

        // Starts six independent IO coroutines, one per leader table; each collect keeps running
        // while its flow emits and ends only when viewModelScope is cancelled, so they cannot be
        // awaited and run in no fixed order.
        viewModelScope.launch(Dispatchers.IO) {
                val treatmentByUserId: Flow<List<TreatmentByUserIdEntity>> =
                    localDb.getAllTreatmentByUserIdEntity(
                        mainUserId
                    )
                // Each collector counts the rows waiting for upload into the sync count that the
                // leader sync checks.
                treatmentByUserId.collect(LeaderCountCollector(this@HomeViewModel))
        }

        viewModelScope.launch(Dispatchers.IO) {
                val instanciatedTeamByUserId: Flow<List<InstanciatedTeamByUserEntity>> =
                    localDb.getAllInstanciatedTeamByUserEntity(
                        mainUserId
                    )
                instanciatedTeamByUserId.collect(LeaderEditedTeamCollector(this@HomeViewModel))
        }

        viewModelScope.launch(Dispatchers.IO) {
                val teamByUserId: Flow<List<TeamByUserIdEntity>> =
                    localDb.getAllTeamByUserIdEntity(mainUserId)
                teamByUserId.collect(LeaderMemberPopupCollector(this@HomeViewModel))
        }

        viewModelScope.launch(Dispatchers.IO) {
                val teamMemberCustSchedByUserId: Flow<List<TeamMemberCustSchedByUserIdEntity>> =
                    localDb.getAllTeamMemberCustSchedByUserIdEntity(
                        mainUserId
                    )
                teamMemberCustSchedByUserId.collect(LeaderUpdatedMemberCollector(this@HomeViewModel))
        }

        viewModelScope.launch(Dispatchers.IO) {
                val machineryUsedId: Flow<List<MachineryUsedEntity>> =
                    localDb.getAllMachineryUsedEntity(
                        mainUserId
                    )
                machineryUsedId.collect(HomeViewModelMachineryUsedCountCollector(this@HomeViewModel))
        }

        viewModelScope.launch(Dispatchers.IO) {
                val performByUserId: Flow<List<TeamMemberPerformByUserIdEntity>> =
                    localDb.getAllTeamMemberPerformByUserIdEntity(mainUserId)
                performByUserId.collect(HomeViewModelPerformCountCollector(this@HomeViewModel))
        }

    }

    private fun loaderLocalDataCount() {

        // Only one loader may run at a time
        jobLoaderLocal?.cancel()

        // The outer job only starts four coroutines directly on viewModelScope and then completes;
        // the four run in parallel on IO with no order between them, so the delete of old loading
        // drops can overlap the loaders.
        jobLoaderLocal = viewModelScope.launch {

            viewModelScope.launch(Dispatchers.IO) {
                HomeViewModelDeleteOldLoadingDropsAction(this@HomeViewModel)()
            }
            viewModelScope.launch(Dispatchers.IO) {
                HomeViewModelLoadingScanLoader(this@HomeViewModel)()
            }
            viewModelScope.launch(Dispatchers.IO) {
                HomeViewModelDeliveryBinLoader(this@HomeViewModel)()
            }
            viewModelScope.launch(Dispatchers.IO) {
                LoaderLocalDataCountCollect(this@HomeViewModel)()
            }
        }
    }

    /**
     * function is for collect harvest count's data
     *
     * */
    private fun harvestLocalDataCount() {
        viewModelScope.launch (Dispatchers.IO) {
            // The cutoff is now minus 172800000 ms, that is 48 hours, for mainUserId; it runs in
            // parallel with the collectors below, so their first emissions may still include rows
            // that are about to be deleted.
            localDb.deleteSyncedAndOtherDayDropsHarvest(System.currentTimeMillis() - 172800000, mainUserId) //delete all previous days synced drops
        }
        // For every emission onEach runs before the collector, so employeeNumber is already
        // updated when HarvestLocalDataCountCollector receives the same list.
        viewModelScope.launch (Dispatchers.IO) {
            // One query feeds both the employee count and the team pickers' list.
            localDb.getAllEmployeeApiEntity(mainUserId).onEach {
                screenState.update { it1 ->
                    it1.copy(
                        employeeNumber = it.size
                    )
                }
            }.collect(HarvestLocalDataCountCollector(this@HomeViewModel))
        }
        viewModelScope.launch (Dispatchers.IO) {
            // Collects every screenState value on IO for the life of viewModelScope; each call of
            // harvestLocalDataCount creates a new, empty Ref.ObjectRef and hands it to the
            // collector together with this coroutine's scope.
            screenState.collect(HarvestIndexedCollector(Ref.ObjectRef(), this, this@HomeViewModel))
        }
        viewModelScope.launch (Dispatchers.IO) {
            // Lives across emissions of the collector below, so each new online emission can
            // cancel the watcher started by the previous one.
            var workJob: Job? = null
            // StateFlow emits only values that differ from the previous one, and the SUCCEEDED
            // branch below updates screenState itself. A result that changes any count while
            // isOnline stays true therefore emits again and enqueues another count request, while
            // a result that leaves the state equal ends the chain.
            screenState.collectIndexed { _, it ->
                if (it.isOnline) {
                    // Cancels only the previous work-info watcher; the earlier count request stays
                    // enqueued and may still run, but its result is no longer copied into the
                    // state.
                    workJob?.cancel()
                    val constraintsCount = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED).build()

                    // Each request gets a fresh id, passed to the builder with setId, so the info
                    // flow for it can be observed before the request is enqueued.
                    val workUUID1 = UUID.randomUUID()
                    countWorkUUID = workUUID1

                    val networkCountRequest = OneTimeWorkRequestBuilder<CountOperationWorker>()
                        .setId(workUUID1)
                        .setConstraints(constraintsCount)
                        .build()

                    // The watcher is launched in this collector's scope before enqueue, so no
                    // state change of the request is missed; emissions for an id WorkManager does
                    // not know yet arrive as null and fall into the empty branch.
                    workJob = WorkManager.getInstance(context).getWorkInfoByIdFlow(workUUID1)
                        .onEach { workInfo ->
                            when (workInfo?.state) {
                                WorkInfo.State.SUCCEEDED -> {
                                    // Each output key maps to one state field, and a missing key
                                    // falls back to 0 or false; String fields get the number as
                                    // text. An output without "loading" gives loadingCount "0",
                                    // and one without "isOnline" sets isOnline false, which stops
                                    // this collector from enqueueing further requests.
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
                                        it.rateDialog = false
                                    }
                                }

                                // Cancelled, failed and blocked requests leave the previous counts
                                // in place.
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

        // harvestScanCount is the number of rows with isSynced == 0, recomputed on every emission,
        // so rows that onDataOfHarvestIsSyncedInApiAndResponseNeedsToProcess upserts as synced
        // drop out of it.
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllHarvestScanEntity(mainUserId).collect {
                screenState.update { it1 ->
                    it1.copy(
                        harvestScanCount = it.filter {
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
        // Each pass waits 5000 ms and stops for good if nothing is pending. Otherwise it waits
        // 1200000 ms (20 minutes) and checks again, and when something is pending and isInternet
        // is true it calls resetAutoSyncState. A full pass takes a little over 20 minutes plus the
        // reset.
        autoSyncJob?.cancel()
        autoSyncJob = viewModelScope.launch(Dispatchers.IO) {
            var isEnabled: Boolean
            while (true) {
                delay(5000L)
                // One snapshot feeds every count in the check, so all of them come from the same
                // state value.
                val tempStateOne = screenState.value
                // A stored flag for a deleted team-list item makes the check true regardless of
                // the counts.
                isEnabled = if (prefGetIsTeamListItemDeleted(context)) {
                    true
                }else{
                    // The team-list figure counts entries whose tSheetId is "0" or empty and that
                    // are flagged isEdited.
                    checkSyncEnabled(
                        harvestCount = tempStateOne.harvestDataCount,
                        loadingCount = tempStateOne.loadingCount,
                        teamByUserIdCount = tempStateOne.teamByUserIdCount,
                        memberCustSchedCount = tempStateOne.memberCustSchedCount,
                        machineryUsedCount = tempStateOne.machineryUsedCount,
                        teamMemberPerformByUserId = tempStateOne.teamMemberPerformByUserId,
                        memberPopupCount = tempStateOne.memberPopupCount,
                        leaderStartEndTimeCount = tempStateOne.leaderStartEndTimeCount,
                        mainTreatmentsCount = tempStateOne.mainTreatmentsCount,
                        teamMemberCount =  tempStateOne.harvestTeamScreenState.teamList.filter { (it.tSheetId == "0" || it.tSheetId == "") && it.isEdited }.size.toString()
                    )
                }
                // nothing left to sync: stop the auto sync loop
                if (!isEnabled)
                    // break ends the coroutine; only another autoSyncFunction call restarts
                    // polling, and init is its only caller here.
                    break

                delay(1200000L)
                // The state is read again because the counts may have changed during the 20-minute
                // wait.
                val tempStateTwo = screenState.value
                isEnabled = if (prefGetIsTeamListItemDeleted(context)) {
                    true
                }else{
                    checkSyncEnabled(
                        harvestCount = tempStateTwo.harvestDataCount,
                        loadingCount = tempStateTwo.loadingCount,
                        teamByUserIdCount = tempStateTwo.teamByUserIdCount,
                        memberCustSchedCount = tempStateTwo.memberCustSchedCount,
                        machineryUsedCount = tempStateTwo.machineryUsedCount,
                        teamMemberPerformByUserId = tempStateTwo.teamMemberPerformByUserId,
                        memberPopupCount = tempStateTwo.memberPopupCount,
                        leaderStartEndTimeCount = tempStateTwo.leaderStartEndTimeCount,
                        mainTreatmentsCount = tempStateTwo.mainTreatmentsCount,
                        teamMemberCount =  tempStateTwo.harvestTeamScreenState.teamList.filter { (it.tSheetId == "0" || it.tSheetId == "") && it.isEdited }.size.toString()
                    )
                }
                // isInternet starts true, so only an explicit false skips the reset; either way
                // the loop goes on to its next 5-second wait.
                if (isEnabled && isInternet) {
                    // resetAutoSyncState runs on the main dispatcher, and the loop waits for it to
                    // return before the next pass.
                    withContext(Dispatchers.Main) {
                        resetAutoSyncState()
                    }
                }
            }
        }
    }

    /**
     * Cancels only the newest count request; background sync requests started by
     * startBackGroundApiFlow are left to WorkManager.
     */
    override fun onCleared() {
        super.onCleared()
        countWorkUUID?.let { workUUID1 ->
            WorkManager.getInstance(context).cancelWorkById(workUUID1)
        }
    }

    fun startBackGroundApiFlow(
        saveLoaderModuleDeliveryData: Boolean,
        syncChanges: Boolean,
        isAppOpened: Boolean,
    ) {

        // Only runs started with isAppOpened false set isBackgroundApiInProgress below, so only
        // those make later calls stop here; calls made while a foreground run is active are not
        // blocked.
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

        // The overlay shows only for a foreground run; 470 is passed only for the log line.
        updateLoading(isAppOpened, 470)
        isLoadCancellable.update { isAppOpened }
        // The six leading values and the four zeros are passed by position, so reordering
        // HomeState's constructor parameters changes which fields this resets.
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
            // Waits 400 ms before building the request, so isClearedTeam is read from the state
            // after this pause, not at the moment of the call.
            delay(400)
            val workManager = WorkManager.getInstance(context)
            val myUUID = UUID.randomUUID()
            // Stored before enqueue so isWorkRunning can be asked about this request at once; a
            // later call replaces it.
            workUUID = myUUID
            val workRequestBuilder = OneTimeWorkRequest.Builder(BackgroundSyncWorkManager::class.java)
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // The worker receives these four flags as input; isClearedTeam is a snapshot taken
            // here.
            val data = workDataOf(
                "saveLoaderModuleDeliveryData" to saveLoaderModuleDeliveryData,
                "isClearedTeam" to screenState.value.isClearedTeam,
                "syncChanges" to syncChanges,
                "isAppOpened" to isAppOpened
            )

            // Asks for expedited execution; when the app's expedited quota is used up, WorkManager
            // runs the request as ordinary work instead of dropping it.
            val workRequest = workRequestBuilder
                .setConstraints(constraints)
                .setInputData(data)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setId(myUUID).build()

            workManager.enqueue(workRequest)

            // collect does not return while the work-info flow keeps emitting, so each call leaves
            // one more watcher running in viewModelScope until the view model is cleared.
            workManager
                .getWorkInfoByIdFlow(myUUID)
                .collect(StartBackGroundApiFlowCollector(this@HomeViewModel))
        }
    }

    /**
     * Builds today's bin list from the stored TodayBinsEntity rows plus harvest scans not yet
     * synced, without writing anything back. Scans are grouped by bin id. For a bin already
     * listed, drops grows by the group size, lastDrops becomes the time of the group's last scan,
     * and totalTime adds the span from the group's first to last scan plus the gap between the
     * stored lastDrops and the first new scan. A stored bin with 4 drops and a group of 2 scans
     * ends with 6 drops.
     */
    suspend fun fetchLocallyFilterTodayBinEntityList(): MutableList<TodayBinsEntity> =
        withContext(Dispatchers.IO) {
            val localBins =
                localDb.getAllTodayBinsEntity(userId = mainUserId).firstOrNull() ?: emptyList()

            // Works on a copy, so replacing or adding entries below never touches the list taken
            // from the database.
            val localBinsCopy: MutableList<TodayBinsEntity> = ArrayList(localBins)

            // Merge harvest scans that are not synced yet into today's bins, grouped by bin id
            val localBarcodeList = localDb.getAllHarvestScanEntity(userId = mainUserId)
                .firstOrNull() ?: emptyList()
            val notUploadedBarcodeList = localBarcodeList.filter { it.isSynced == 0 }
           // groupBy keeps the query's order inside each group, so "first" and "last" below mean
           // first and last as returned by the query, not sorted by createdAt.
           val  binIdMap = notUploadedBarcodeList.groupBy { it.binId }
            binIdMap.forEach { (binId, list) ->
                val filterLocalBinsCopy = localBinsCopy.firstOrNull { it.binId.toString() == binId }
                val lastElement = list.getOrNull(list.size - 1)?.createdAt?.longToTime() ?: "00:00"
                val firstElement = list.getOrNull(0)?.createdAt?.longToTime() ?: "00:00"
                val newTimeSpent = calculateTimeDifference(firstElement, lastElement)
                if (filterLocalBinsCopy != null) {
                    // indexOf finds the element just located, because any earlier equal entry
                    // would have the same binId and would have been found first.
                    val index = localBinsCopy.indexOf(filterLocalBinsCopy)
                    val initialTimeSpent = addTimes(newTimeSpent, filterLocalBinsCopy.totalTime ?: "")
                    val timeSpentForDifference =
                        calculateTimeDifference(filterLocalBinsCopy.lastDrops ?: "", firstElement)
                    localBinsCopy[index] = filterLocalBinsCopy.copy(
                        drops = (localBinsCopy[index].drops ?: 0) + (list.size),
                        lastDrops = lastElement,
                        totalTime = addTimes(initialTimeSpent, timeSpentForDifference)
                    )
                } else {
                    // A bin id that is not a number becomes bin 0, so a group keyed "A12" is added
                    // as bin 0.
                    val newItem = list.lastOrNull()?.binId ?: ""
                    localBinsCopy.add(
                        TodayBinsEntity(
                            binId = (newItem.toIntOrNull() ?: 0).toString().toInt(),
                            drops = list.size,
                            lastDrops = lastElement,
                            totalTime = newTimeSpent,
                            userId = mainUserId
                        )
                    )
                }
            }

            // The merged list is only returned to the caller.
            localBinsCopy
        }

    /**
     * Builds a new SubmitEventsHandler bound to this view model on every call.
     */
    fun submitEvents(): HomeViewModelEvents {
        return SubmitEventsHandler(this)
    }

    /**
     * Returns the text before the first ".", with no rounding: "12.7" gives "12", "-3.9" gives
     * "-3", "7" gives "7" and "" gives ""; split always returns at least one element, so
     * getOrNull(0) is never null here.
     */
    fun doubleToInt(string: String): String {
        val str=string.split(".")
        return "${str.getOrNull(0)}"
    }

    /**
     * Runs the leader uploads one after another on IO and returns the job so callers can wait for
     * it. With no internet it shows the message and still goes on with every call. The delete of
     * assigned treatments runs before the instantiated team and treatment uploads, because it
     * reads the edited team and treatment rows, and those two calls run their deleteSynced queries
     * on success. The leader base data is fetched last, after all uploads.
     */
    internal fun saveSyncLeaderData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (!isInternet) {
                withContext(Dispatchers.Main) {
                    showNoInternetConnection()
                }
            }
            withContext(Dispatchers.Main) {
                showLoadingStarted()
            }
            // Each store call receives the message returned by the previous one.
            var msg = ""
            msg = callApiStoreEquipmentMachineryUsed(msg)
            msg = callApiStoreKpiTeamMembersPerformanceApiCallOrStoreKpiTeamPerformance(msg)
            msg = callApiStoreTeamMemberCustomSchedule(msg)
            callApiDeleteTreatmentAssignedToTeam()
            msg = callApiStoreInstantiatedTeam(msg)
            msg = callApiStoreTreatmentAssignedToTeam(msg)
            callApiTeamLeaderBase()
            withContext(Dispatchers.Main) {
                // msg is whatever the last store call returned, starting from an empty string, one
                // message a line.
                showDetailMsg(msg.trimEnd())
            }
        }
    }

    /**
     * Runs SaveAllTeamLeadDataTask on IO and returns when it finishes; callApiTeamLeaderBase calls
     * it with the first data entry of the timesheet response.
     */
    suspend fun saveAllTeamLeadDataLocally(data: CommonTeamLeaderBaseData): Unit =
        withContext(Dispatchers.IO) {
            SaveAllTeamLeadDataTask(data, this@HomeViewModel)()
        }

    /**
     * Keeps one drop row per employee id. An existing row gets its drop count raised by one and
     * lastDrops set to the current time, so "4" becomes "5" and a non-numeric count restarts at
     * "1". Otherwise a new row starts at "1", named after the saved team member whose qrCardId
     * equals the employee number.
     */
    suspend fun updateDropListDataAsNewDropAddedLocally(newItem: HarvestScanEntity): Unit =
        withContext(Dispatchers.IO) {
            var list = localDb.getAllDropEntity(mainUserId).firstOrNull().orEmpty()
            var data = list.firstOrNull { it.id == newItem.employee }
            if (data != null) {
                data = data.copy(
                    drops = "${(data.drops.toIntOrNull() ?: 0) + 1}",
                    lastDrops = System.currentTimeMillis().longToTime()
                )
            } else {
                val teamMemberData =
                    localDb.getAllTeamSavedEntity(mainUserId).firstOrNull().orEmpty()
                // An employee value that is not a number never matches a qrCardId, and the new row
                // then gets the name " ".
                val empData =
                    teamMemberData.firstOrNull { it.qrCardId == newItem.employee.toIntOrNull() }
                data = DropEntity(
                    userId = mainUserId,
                    id = newItem.employee,
                    employeeName = "${empData?.empFirstName.orEmpty()} ${empData?.empLastName.orEmpty()}",
                    drops = "1",
                    lastDrops = System.currentTimeMillis().longToTime(),
                )
            }
            // Upsert, so the same call covers both the updated and the new row.
            localDb.upsertItemDropEntity(data)

        }

    // Builds the history list of the last three scans of today, merging in team and drop
    // data from the local database, and optionally pushes the result to the main thread.
    suspend fun checkLocallyUpdate3HistoryItemUi(updateStateDirectly: Boolean): List<ScanHistoryItem> {
        return withContext(Dispatchers.IO) {
            val temp = ArrayList<ScanHistoryItem>()
            val firstFlowHarvestScanHistoryItemList =
                localDb.getAllHarvestScanEntity(mainUserId).firstOrNull() ?: emptyList()

            // Only scans whose date string equals today's are kept, so scans from earlier days
            // never appear in the history.
            val validRegisterHarvestScanHistoryItemList =
                firstFlowHarvestScanHistoryItemList.filter {
                    it.createdAt.longToDateOnly() == System.currentTimeMillis()
                        .longToDateOnly()
                }

            val firstFlowAllDropItemList =
                localDb.getAllDropEntity(mainUserId).firstOrNull() ?: emptyList()
            val firstFlowWhoRegisterItemList =
                localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()

            // Walks back from the last of today's scans three times; with fewer than three scans
            // the missing slots are skipped, because getOrNull returns null once lastIndex goes
            // below 0.
            var lastIndex = validRegisterHarvestScanHistoryItemList.lastIndex
            repeat(3) {
                val item = validRegisterHarvestScanHistoryItemList.getOrNull(lastIndex)
                if (lastIndex >= 0 && item != null) {
                    temp += ScanHistoryItem(
                        id = item.employee,
                        time = item.createdAt.longToTime()
                    )
                }
                lastIndex--
            }

            // Each item's drop count comes from the last drop row with the same employee id, or ""
            // when there is none.
            temp.forEachIndexed { index, item ->
                val registerItem = firstFlowAllDropItemList.lastOrNull {
                    it.id == item.id
                }

                // Names come only from team rows saved today for that qrCardId; with no such row
                // the name is a single space.
                val teamSavedItem = firstFlowWhoRegisterItemList.firstOrNull {
                    it.qrCardId.toString() == temp[index].id && it.timestamp.toLongOrNull()
                        ?.longToDateOnly() == System.currentTimeMillis().longToDateOnly()
                }
                val fullName =
                    (teamSavedItem?.empFirstName ?: "") + " " + (teamSavedItem?.empLastName ?: "")

                temp[index] = item.copy(
                    time = item.time,
                    dropCount = registerItem?.drops ?: "",
                    name = fullName
                )
            }
            // When updateStateDirectly is true, the items go to the state through the extension
            // overload on Main and the caller gets an empty list; otherwise nothing touches the
            // state and the caller gets the items.
            if (updateStateDirectly) {
                withContext(Dispatchers.Main) {
                    checkLocallyUpdate3HistoryItemUi(this@HomeViewModel, temp)
                }
                emptyList()
            } else {
                temp.toList()
            }
        }
    }

    // Ranks every stored treatment polygon against the given coordinates, updates the
    // treatment list and the treatment pick dialog state, and returns whether the list is empty.
    suspend fun checkLocallyUpdateTreatmentListObject(
        lat: String,
        lon: String,
        isTreatmentButtonClicked: Boolean,
    ): Boolean = withContext(Dispatchers.IO) {
        logTimerStart("93000=1")
        val array = ArrayList<TreatmentListObject>()
        val treatmentList = localDb.getAllTreatmentDataMapped(mainUserId).firstOrNull() ?: emptyList()
        val latLongList = localDb.getAllTreatmentMapCoordinatesEntity(mainUserId).firstOrNull() ?: emptyList()

        // One list entry is produced per polygon sequence number of a treatment, so a treatment
        // with two polygons appears twice, each with its own ranking and plot number.
        treatmentList.forEach { treatment ->
            latLongList
                .filter { it.treatmentId == treatment.treatmentId }
                .groupBy { it.poligonSeqNumber }
                .forEach { (seqNumber, polygon) ->
                    // 3 is the ranking used when no position is known
                    val ranking = if (lat.isNotEmpty() && lon.isNotEmpty()) {
                        val utils = GeoUtils()
                        // Only polygon sequence 1 of treatment 367 is passed as special; every
                        // other polygon goes through the normal ranking.
                        val isSpecialPolygon = seqNumber == 1 && treatment.treatmentId == 367
                        // Points are ordered by poligonCornerSeqNumber first; a coordinate that fails to
                        // parse is ranked as 0.0.
                        utils.getPolygonRanking(
                            isSpecialPolygon,
                            polygon.sortedBy { it.poligonCornerSeqNumber },
                            lat.toDoubleOrNull() ?: 0.0,
                            lon.toDoubleOrNull() ?: 0.0,
                        )
                    } else {
                        3
                    }
                    joinAll()
                    array.add(
                        treatment.copy(
                            plotNumber = polygon.firstOrNull()?.treatmentPlot.toString(),
                            proximityColor = ranking,
                        )
                    )
                    joinAll()
                }
        }

        // Sorted by ranking in ascending order, so ranking 1 entries come first; the sort is
        // stable, so entries with the same ranking keep the order of the treatment query.
        val sortedList = array.toList().sortedBy { it.proximityColor }
        // An empty or non-numeric treatment in the state becomes 0, which is taken as no treatment
        // selected.
        val selectedTreatmentId =
            screenState.value.harvestScanScreenState.treatmentHarvest.toIntOrNull() ?: 0

        var locationPlotFirstPickDialogData = emptyList<TreatmentListObject>()
        var locationPlotWhenAutoDetectedDialogData = emptyList<TreatmentListObject>()
        var locationPlotWhileLockedDialogData = emptyList<TreatmentListObject>()

        // Ranking 1 entries feed at most one of the three dialogs. If a treatment is selected and
        // is not among them, the list goes to the locked dialog after a button press and to the
        // auto-detected dialog otherwise, even when the list is empty. With none selected, a
        // non-empty list goes to the first-pick dialog. For selected 12, ranking 1 entries 5 and 7
        // and no button press, the auto-detected dialog gets 5 and 7.
        val listFirstGreenItem = sortedList.filter { it.proximityColor == 1 }
        if (selectedTreatmentId != 0) {
            if (listFirstGreenItem.find { it.treatmentId == selectedTreatmentId } == null) {
                if (isTreatmentButtonClicked) {
                    locationPlotWhileLockedDialogData = listFirstGreenItem
                } else {
                    locationPlotWhenAutoDetectedDialogData = listFirstGreenItem
                }
            }
        } else if (listFirstGreenItem.isNotEmpty()) {
            locationPlotFirstPickDialogData = listFirstGreenItem
        }

        // Do not suggest the same single plot twice in a row
        if (lastAutoSuggestedPlot.size == 1 && locationPlotWhenAutoDetectedDialogData.size == 1) {
            if (lastAutoSuggestedPlot.getOrNull(0)?.treatmentId ==
                locationPlotWhenAutoDetectedDialogData.getOrNull(0)?.treatmentId
            ) {
                if (lastAutoSuggestedPlot.getOrNull(0)?.plotName51 ==
                    locationPlotWhenAutoDetectedDialogData.getOrNull(0)?.plotName51
                ) {
                    locationPlotWhenAutoDetectedDialogData = emptyList()
                }
            }
        }

        var openBottomSheetForTreatmentPick = false
        // After a button press with nothing for the first-pick or locked dialogs, the full pick
        // sheet opens instead; this also happens when the selected treatment is already among the
        // ranking 1 entries.
        if (isTreatmentButtonClicked &&
            locationPlotFirstPickDialogData.isEmpty() &&
            locationPlotWhileLockedDialogData.isEmpty()
        ) {
            openBottomSheetForTreatmentPick = true
        }

        // Updated only when a suggestion is actually shown, so a suppressed repeat leaves the
        // remembered plot unchanged and the same single plot stays suppressed until a different
        // suggestion appears.
        if (locationPlotWhenAutoDetectedDialogData.isNotEmpty()) {
            lastAutoSuggestedPlot = locationPlotWhenAutoDetectedDialogData
        }

        // All five list and dialog fields change in one update on Main, so the UI never sees the
        // new list with old dialog data.
        withContext(Dispatchers.Main) {
            screenState.update {
                it.copy(
                    harvestScanScreenState = it.harvestScanScreenState.copy(
                        treatmentEntityList = sortedList,
                        openBottomSheetForTreatmentPick = openBottomSheetForTreatmentPick,
                        locationPlotFirstPickDialogData = locationPlotFirstPickDialogData,
                        locationPlotWhenAutoDetectedDialogData = locationPlotWhenAutoDetectedDialogData,
                        locationPlotWhileLockedDialogData = locationPlotWhileLockedDialogData,
                    ),
                )
            }
        }
        joinAll()
        logTimerCheck("93000=2")
        // Returns true when no treatment has any stored polygon, which is not the same as nothing
        // being nearby.
        sortedList.isEmpty()
    }

    /**
     * Resets the loader bin state on Main before the call, so a failed or empty response leaves
     * the reset state on screen. The request sends the current date and time under
     * "data[0][julian_date]". Only a successful response whose first data entry has a non-empty
     * value list is applied; any exception is printed and swallowed.
     */
    suspend fun callApiLoaderStatTable() {
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                ResetLoaderBinsState(this@HomeViewModel)()
            }
            try {
                val hMap: HashMap<String, RequestBody> = hashMapOf()
                hMap["data[0][julian_date]"] = createPartFromString(longToDateTime(System.currentTimeMillis()))

                // The second parameter is left at its default value
                val call2 = retrofitApi.binStatisticsByDispatchDelivery(
                    getToken(context),
                    clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                    partMap = hMap
                )
                // A null call gives a null response, which is treated like a failure.
                val response = call2?.awaitResponse()
                if (response?.isSuccessful == true) {
                    if (response.body()?.success == true) {
                        val aa = response.body()?.data?.firstOrNull()?.value ?: listOf()
                        if (aa.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                SetLoaderBinsState(this@HomeViewModel, aa)()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            joinAll()
        }
    }

    /**
     * call api for update bin update stat data
     * */
    suspend fun callApiBinLoaderStat() {
        // Fetches bin statistics for the current date and time. On success it builds three lists
        // for applyBinLoaderStat: not-loaded bins for the left and right sides from local status
        // lists, and loaded bins from the server plus unsynced local loading scans plus one extra
        // row for each listed dispatch without an unsynced scan. With unsynced scans for dispatch
        // D1 and a dispatch list of D1 and D2, D1 gets a row per scan and D2 one row with bin 0
        // and empty weight. Any failure leaves the state unchanged.
        withContext(Dispatchers.IO) {
            try {
                val hashMap = hashMapOf<String, RequestBody>()
                val date = System.currentTimeMillis().longToDateTime()
                hashMap["julian_date"] = date.createPartFromString()
                val token = getToken(context)
                val clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey"))
                //call api for bin statistics
                val response = retrofitApi.binsStatistics(
                    token, clientKey = clientKey, partMap = hashMap
                )?.awaitResponse()
                if (response?.isSuccessful == true) {
                    val statResponse = response.body()
                    if (statResponse?.success == true) {

                        //find left side list
                        val leftBinDataList =
                            localDb.getAllStatusWiseCollectBinEntityLeft(mainUserId).firstOrNull()
                        //find right side list
                        val rightBinDataList =
                            localDb.getAllStatusWiseCollectBinEntityRight(mainUserId).firstOrNull()
                        val listLeft = arrayListOf<NotLoadedBinsData>()
                        leftBinDataList?.forEach {
                            // Keeps the first five characters of the stored time, so "08:30:15" is
                            // passed as "08:30".
                            val time = it.lastScanOrArrivalTime.take(5)
                            val minutesPassed = getMinutesPassed(time, context)
                            // Minutes are turned into a seconds string; 15 gives "900", and a
                            // non-numeric result gives "0".
                            val seconds = ((minutesPassed.toIntOrNull() ?: 0) * 60).toString()
                            // A blank plot name from findPlotName is shown as the n/a text;
                            // findPlotName runs once per bin and reads the coordinate table each
                            // time.
                            listLeft.add(
                                NotLoadedBinsData(
                                    it.majorContainerId,
                                    it.weight,
                                    findPlotName(it).takeIf { it.isNotBlank() }
                                        ?: context.getString(R.string.n_a),
                                    it.teamId,
                                    seconds
                                )
                            )
                        }
                        // Built exactly like the left list, from the right status query.
                        val listRight = arrayListOf<NotLoadedBinsData>()
                        rightBinDataList?.forEach {
                            val time = it.lastScanOrArrivalTime.take(5)
                            val minutesPassed = getMinutesPassed(time, context)
                            val seconds = ((minutesPassed.toIntOrNull() ?: 0) * 60).toString()
                            listRight.add(
                                NotLoadedBinsData(
                                    it.majorContainerId,
                                    it.weight,
                                    findPlotName(it).takeIf { it.isNotBlank() }
                                        ?: context.getString(R.string.n_a),
                                    it.teamId,
                                    seconds
                                )
                            )
                        }
                        val loadedBinsData = ArrayList<LoadedBinsData>()
                        // Server-loaded bins come first in the list, before the local rows added
                        // below.
                        loadedBinsData.addAll(statResponse.data?.firstOrNull()?.loadedBins ?: listOf())
                        val locationScannedBinsList =
                            localDb.getAllLoadingScanEntity(mainUserId).firstOrNull()
                        // Only loading scans with isSynced == 0 are added.
                        val bins = (locationScannedBinsList ?: listOf()).filter { it.isSynced == 0 }
                        //check for dispatch list
                        val findDispatchesList = fetchDispatchListData().firstOrNull()
                        val listDispatchesFilterNotList = arrayListOf<String>()
                        bins.forEach {
                            listDispatchesFilterNotList.add(it.dispatch)
                            // Each unsynced scan becomes a row with id 0, its dispatch, its bin id
                            // (0 when not numeric) and weight, the team lead id from the first
                            // preference emission (0 when not numeric), and n/a texts.
                            loadedBinsData.add(
                                LoadedBinsData(
                                    0,
                                    it.dispatch,
                                    context.getString(R.string.n_a),
                                    it.binId.toIntOrNull() ?: 0,
                                    it.binWeight,
                                    prefGetTeamLeadId(context).firstOrNull()?.toIntOrNull() ?: 0,
                                    context.getString(R.string.n_a),
                                    context.getString(R.string.n_a)
                                )
                            )
                        }
                        // Each dispatch of the unsynced scans appears once here, which decides
                        // which listed dispatches still need an extra row.
                        val filterList = listDispatchesFilterNotList.distinct()
                        // Only the local unsynced scans decide whether a dispatch from the
                        // dispatch list gets an extra row; the server rows are not consulted.
                        findDispatchesList?.dispatchList?.forEach {
                            val find = filterList.find { dis -> dis == it }
                            if (find == null) {
                                loadedBinsData.add(
                                    LoadedBinsData(
                                        0,
                                        it,
                                        context.getString(R.string.n_a),
                                        0,
                                        "",
                                        0,
                                        context.getString(R.string.n_a),
                                        context.getString(R.string.n_a)
                                    )
                                )
                            }
                        }

                        // applyBinLoaderStat is called on the main dispatcher; the network and
                        // database work before it stays on IO.
                        withContext(Dispatchers.Main) {
                            applyBinLoaderStat(loadedBinsData, listLeft, listRight)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            joinAll()
        }
    }

    /**
     * Finds the plot name for a bin. All coordinates are grouped into polygons by sequence number
     * and treatment, and those giving ranking 1 for the bin's latitude and longitude are kept.
     * Exactly one kept polygon gives its treatment's plotName51, or "" when that treatment is not
     * mapped. Otherwise the plot recorded for the bin in notLoadedBinsInField is used: if that
     * plot's treatment has no polygons, the first kept polygon's treatment name is returned
     * instead, else the recorded plot is returned, possibly "".
     */
    private suspend fun findPlotName(bin: CollectBinEntity): String {
        val binId = bin.majorContainerId.toString()
        val teamId = bin.teamId.toString()
        val filteredPolygonsData = ArrayList<List<TreatmentMapCoordinatesEntity>>()

        val list = localDb.getAllTreatmentMapCoordinatesEntity(mainUserId).firstOrNull() ?: emptyList()

        // Coordinates form one polygon per sequence number and treatment; vertices are sorted by
        // tempId so they are visited in stored order.
        list.groupBy { Pair(it.poligonSeqNumber, it.treatmentId) }.forEach { entry ->
            val isInsidePolygon = GeoUtils().getPolygonRanking(
                false,
                entry.value.sortedBy { it.tempId },
                bin.latitude,
                bin.longitude
            )

            if (isInsidePolygon == 1) {
                filteredPolygonsData.add(entry.value)
            }
        }
        if (filteredPolygonsData.size == 1) {
            val polygon = filteredPolygonsData.getOrNull(0) ?: emptyList()
            val mapped = localDb.getAllTreatmentDataMapped(mainUserId).firstOrNull() ?: emptyList()
            return mapped.find {
                it.treatmentId == polygon.firstOrNull()?.treatmentId
            }?.plotName51 ?: ""
        }

        // No single matching polygon: use the plot recorded for this bin
        val screenData = screenState.value
        // Matched on bin id and team as text; no match leaves plot as "".
        val plot =
            screenData.notLoadedBinsInField.firstOrNull {
                it.binId.toString() == binId && it.team.toString() == teamId
            }?.plot
                ?: ""
        // A plot name not found in the treatment list gives treatment 0.
        val treatmentId =
            screenData.treatmentList.find { it.plotName == plot }?.treatmentId
                ?: 0
        var tempData: List<TreatmentMapCoordinatesEntity> = emptyList()
        val plotPolygons = list.filter { it.treatmentId == treatmentId }
            .groupBy { it.poligonSeqNumber }
        plotPolygons.forEach {
            if (tempData.isEmpty()) {
                tempData = it.value
            }
        }
        // Also taken when the recorded plot was not found, as long as no coordinate row has
        // treatment id 0; with several kept polygons this uses the first one.
        if (plotPolygons.isEmpty()) {
            val polygon = filteredPolygonsData.getOrNull(0) ?: emptyList()
            val mapped = localDb.getAllTreatmentDataMapped(mainUserId).firstOrNull() ?: emptyList()
            return mapped.find {
                it.treatmentId == polygon.firstOrNull()?.treatmentId
            }?.plotName51 ?: ""
        }
        // Reached when the recorded plot's treatment has polygons; the bin's own position is not
        // checked against them.
        return plot
    }

    /**
     * Clears the previous statistics on Main. It then asks the server for counts by the selected
     * treatment and bin only when both are set, the bin id has exactly 5 characters and isInternet
     * is true, so "1234" or an empty treatment returns at once. That early return also skips the
     * isLoader reset at the end.
     */
    suspend fun callApiFetchHarvestStat() {
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                clearHarvestStatState()
            }
            val data = screenState.value
            if (
                data.harvestScanScreenState.treatmentHarvest.isBlank()
                || data.harvestScanScreenState.binIdHarvest.isBlank()
                || data.harvestScanScreenState.binIdHarvest.length != 5
                || !isInternet
            ) {
                return@withContext
            }
            try {
                val queryMap: MutableMap<String, RequestBody> = HashMap()
                queryMap["treatment_id"] =
                    createPartFromString(data.harvestScanScreenState.treatmentHarvest)
                queryMap["bin_id"] =
                    createPartFromString(data.harvestScanScreenState.binIdHarvest)

                val postsCall = retrofitApi.countGetByTreatmentAndBins(
                    getToken(context = context),
                    clientKey = context.prefGetOtherData(stringPreferencesKey("clientKey")),
                    partMap = queryMap
                )

                postsCall?.awaitResponse().let {
                    if (it != null && it.isSuccessful) {
                        if (it.body()?.success == true) {
                            // An empty data list makes first() throw, which the catch below
                            // absorbs, and a null data list passes null to applyHarvestStat.
                            val firstData = it.body()?.data?.first()
                            withContext(Dispatchers.Main) {
                                applyHarvestStat(firstData)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            joinAll()
            withContext(Dispatchers.Main){
                // Reached after success, failure or a caught exception alike.
                screenState.update { it.copy(isLoader = false) }
            }
        }
    }

    // Sends the locally stored machinery usage records marked as updated to the
    // server, then clears the synced records or reports the failure. Returns msg
    // with the result text appended.
    suspend fun callApiStoreEquipmentMachineryUsed(msg: String): String {
        return withContext(Dispatchers.IO) {
            var msgResult = msg
            // The gate is the count in the state, not the table: a count that is missing,
            // non-numeric or 0 skips the call and returns msg unchanged.
            screenState.value.machineryUsedCount.toIntOrNull()?.let { count ->
                if (count > 0) {
                    val curUsedData = (localDb.getAllMachineryUsedEntity(mainUserId)
                        .firstOrNull() ?: emptyList())
                        .filter { it.isUpdated == 1 }
                    if (curUsedData.isEmpty()) {
                        return@withContext msgResult
                    }
                    try {
                        val fields = HashMap<String, RequestBody>()
                        // Fields are numbered from 1 after a counter part, so two records give
                        // counter "2" plus team_id[1], team_id[2] and so on.
                        fields["counter"] =
                            curUsedData.size.toString().createPartFromString()
                        Log.d(
                            "HomeViewModel",
                            "saveSyncAllTeamLeaderData:    counter:" + curUsedData.size
                        )
                        curUsedData.forEachIndexed { index, initValue ->
                            fields["team_id[${index + 1}]"] =
                                initValue.teamId.toString().createPartFromString()
                            fields["julian_date[${index + 1}]"] =
                                initValue.julianDate.toString().createPartFromString()
                            // Odometer, gear and nozzle values lose their decimal part through
                            // doubleToInt, so "1520.8" is sent as "1520"; gas is sent as stored.
                            fields["od_start[${index + 1}]"] = doubleToInt(
                                initValue.machOdometerStart
                            ).createPartFromString()
                            fields["od_end[${index + 1}]"] =
                                doubleToInt(initValue.machOdometerEnd).createPartFromString()
                            fields["gas[${index + 1}]"] =
                                initValue.machGasUsed.createPartFromString()
                            fields["trailer_id[${index + 1}]"] =
                                initValue.trailerId.toString().createPartFromString()
                            fields["vehicle_id[${index + 1}]"] =
                                initValue.vehicleId.toString().createPartFromString()
                            fields["gear[${index + 1}]"] =
                                doubleToInt(initValue.machGear).createPartFromString()
                            fields["nozzle[${index + 1}]"] =
                                doubleToInt(initValue.machNozzle).createPartFromString()
                        }
                        val response: Response<CommonTeamLeaderBaseDataResp>? =
                            retrofitApi.storeEquipmentMachineryUsed(
                                token = getToken(context),
                                clientKey = prefGetOtherData(
                                    context,
                                    stringPreferencesKey("clientKey")
                                ),
                                partMap = fields
                            )?.awaitResponse()

                        if (response?.isSuccessful == true && response.body()?.success == true) {
                            // Runs only after both an HTTP success and success == true in the
                            // body.
                            localDb.deleteSyncedMachineryUsedEntity(mainUserId)
                            val allJobs =
                                arrayOf<Job>()

                            joinAll(*allJobs)
                            msgResult += context.getString(R.string.machinery_used_synced_successfully) + "\n"
                        } else {
                            var error: BaseResp? = parseErrorBody(response?.errorBody())
                            // Only an "Unauthenticated" error message sets isTokenExpired. Other
                            // errors just add the failure text.
                            if (error?.message?.contains("Unauthenticated") == true) {
                                screenState.update { oldState ->
                                    oldState.copy(
                                        isTokenExpired = true
                                    )
                                }
                            }
                            msgResult += context.getString(R.string.machinery_used_sync_failed) + "\n"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An exception, including one thrown while building the parts, adds the
                        // same failure text.
                        msgResult += context.getString(R.string.machinery_used_sync_failed) + "\n"
                    }
                }
            }
            return@withContext msgResult
        }
    }

    // Uploads the locally edited instantiated teams to the server, clears the synced
    // entries on success and appends the sync result to the given message.
    suspend fun callApiStoreInstantiatedTeam(msg:String):String = withContext(Dispatchers.IO) {
        var message = msg

        val state = screenState.value
        // Gated by the leader start and end time count in the state; with 0 or a non-numeric
        // value, msg is returned unchanged.
        val leaderStartEndTime = state.leaderStartEndTimeCount.toIntOrNull() ?: 0
        if(leaderStartEndTime > 0) {

            val instanciatedTeamData = localDb.getAllInstanciatedTeamByUserEntity(
                this@HomeViewModel.mainUserId
            ).firstOrNull()
            val getData =
                (instanciatedTeamData ?: emptyList()).filter { io -> io.isEdited == 1 }
            if (getData.isEmpty()) {
                return@withContext message
            }

            try {
                val hMap = HashMap<String, RequestBody>()
                hMap["counter"] = createPartFromString(getData.size.toString())
                getData.forEachIndexed { index, item ->
                    hMap["team_id[${index + 1}]"] = createPartFromString(
                        item.teamId.toString()
                    )
                    hMap["julian_date[${index + 1}]"] = createPartFromString(
                        item.julianDate.toString()
                    )
                    hMap["team_leader_id[${index + 1}]"] = createPartFromString(
                        item.teamLead.toString()
                    )
                    // Stored times get ":00" appended for the server, so "07:30" is sent as
                    // "07:30:00".
                    hMap["start_time[${index + 1}]"] =
                        createPartFromString("${item.startTime}:00")
                    hMap["end_time[${index + 1}]"] =
                        createPartFromString("${item.endTime}:00")
                }
                val call: Call<CommonTeamLeaderBaseDataResp>? = retrofitApi.storeInstantiatedTeam(
                    token = context.getToken(),
                    clientKey = context.prefGetOtherData(stringPreferencesKey("clientKey")),
                    partMap = hMap
                )
                val data = call?.awaitResponse()
                if (data?.isSuccessful == true && data.body()?.success == true) {

                        // Runs only when both the HTTP status and the body report success.
                        localDb.deleteSyncedInstantiatedTeamByUserEntity(this@HomeViewModel.mainUserId)
                        joinAll()
                        message = msg + context.getString(R.string.leader_data_sync_successfully) + "\n"

                } else {
                    val errorResp = parseErrorBody(data?.errorBody())
                    if (errorResp?.message?.contains("Unauthenticated") == true) {
                        screenState.update {
                            it.copy(
                                isTokenExpired = true
                            )
                        }
                    }
                    message = msg + context.getString(R.string.leader_data_sync_failed) + "\n"
                }
            }catch (e:Exception){
                e.printStackTrace()
                message = msg + context.getString(R.string.leader_data_sync_failed) + "\n"
            }
        }
            // This is msg unchanged when the gate is closed, otherwise msg plus one result line.
            message
    }

    suspend fun callApiStoreTeamMemberCustomSchedule(msg:String) : String{
        return withContext(Dispatchers.IO) {
            var mainMsg = msg
            // Gated by memberPopupCount in the state; 0 or a non-numeric value returns msg
            // unchanged.
            if((screenState.value.memberPopupCount.toIntOrNull()?:0) > 0) {
                val dayFilterList = arrayListOf<DayItem>()
                val memberPopupTimeData = localDb.getAllTeamMemberCustSchedByUserIdEntity(
                    mainUserId
                ).firstOrNull()
                val memberPopupUserData = localDb.getAllTeamByUserIdEntity(mainUserId).firstOrNull()
                val allMemberPopupTimeData = arrayListOf<TeamMemberCustSchedByUserIdEntity>()
                // A row is kept only if it, or any row of either list with the same day and team,
                // is updated or ignored. Those days are in the filter before the loops, so the
                // rows' order does not matter.
                memberPopupTimeData?.filter { it.isUpdated == 1 || it.isIgnored == 1 }
                    ?.mapTo(dayFilterList) { DayItem(it.julianDate, it.teamId) }
                memberPopupUserData?.filter { it.isUpdated == 1 || it.isIgnored == 1 }
                    ?.mapTo(dayFilterList) { DayItem(it.julianDate, it.teamId) }
                for (tv in memberPopupTimeData ?: listOf()) {
                    // add in day filter, if at least 1 data under a day is updated
                    if (tv.isUpdated == 1 || tv.isIgnored == 1) {
                        if (dayFilterList.firstOrNull { it.julianDate == tv.julianDate && it.teamId == tv.teamId } == null)
                            dayFilterList.add(DayItem(tv.julianDate, tv.teamId))
                    }

                    // now select if data not updated, but in day filter, that means newly added
                    val dayFilterItem =
                        dayFilterList.firstOrNull { it.julianDate == tv.julianDate && it.teamId == tv.teamId }
                    if (tv.isUpdated != 1 && tv.isIgnored != 1 && dayFilterItem == null) continue

                    allMemberPopupTimeData.add(tv)
                }

                val allMemberPopupUserData = arrayListOf<TeamByUserIdEntity>()
                for (tv in memberPopupUserData ?: listOf()) {
                    // add in day filter, if at least 1 data under a day is updated
                    if (tv.isUpdated == 1 || tv.isIgnored == 1) {
                        if (dayFilterList.firstOrNull { it.julianDate == tv.julianDate && it.teamId == tv.teamId } == null)
                            dayFilterList.add(DayItem(tv.julianDate, tv.teamId))
                    }

                    // now select if data not updated, but in day filter, that means newly added
                    val dayFilterItem =
                        dayFilterList.firstOrNull { it.julianDate == tv.julianDate && it.teamId == tv.teamId }
                    if (tv.isUpdated != 1 && tv.isIgnored != 1 && dayFilterItem == null) continue

                    allMemberPopupUserData.add(tv)
                }


                val memberPopupDataTemp = arrayListOf<MemberPopupData>()
                for (tv in allMemberPopupUserData) {
                    // A member's schedule is matched on team, date and employee among the kept
                    // schedule rows, skipping rows marked ignored; without one, the member's start
                    // and end are sent empty, which becomes "00:00:00" below.
                    val timeData = allMemberPopupTimeData.find {
                        it.teamId == tv.teamId
                                && it.julianDate == tv.julianDate
                                && it.empId == tv.empId
                                && it.isIgnored == 0
                    }

                    // Ignored member rows are not sent as members, but their day and team still
                    // enter the delete list below.
                    if (tv.isIgnored != 0)
                        continue
                    memberPopupDataTemp.add(
                        MemberPopupData(
                            teamId = tv.teamId.toString(),
                            julianDate = tv.julianDate.toString(),
                            empId = tv.empId.toString(),
                            startTime = timeData?.customStartTime ?: "",
                            endTime = timeData?.customEndTime ?: "",
                            empFirstName = tv.empFirstName,
                            empLastName = tv.empLastName,
                            qrCardId = tv.qrCardId.toString()
                        )
                    )
                }
                // Returns early only when both lists are empty; if every kept member is ignored,
                // the request still goes out with counter 0 and the delete pairs.
                if (memberPopupDataTemp.isEmpty() && allMemberPopupUserData.isEmpty()) {
                    return@withContext mainMsg
                }

                try {
                    val hMap: HashMap<String, RequestBody> = HashMap()
                    val deleteAllList = arrayListOf<DayItem>()
                    // Every distinct date and team pair among the kept member rows is sent first
                    // as a delete pair, in first-seen order; a team with members A (updated) and B
                    // (unchanged) on one day gives one delete pair and two member rows.
                    for (tv in allMemberPopupUserData) {
                        // remove duplicates
                        if (deleteAllList.isNotEmpty()) {
                            val item =
                                deleteAllList.firstOrNull { it.julianDate == tv.julianDate && it.teamId == tv.teamId }
                            if (item == null)
                                deleteAllList.add(DayItem(tv.julianDate, tv.teamId))
                        } else {
                            deleteAllList.add(DayItem(tv.julianDate, tv.teamId))
                        }
                    }
                    hMap["delete_counter"] = createPartFromString("${deleteAllList.size}")
                    var dci = 0
                    for (tv in deleteAllList) {
                        dci += 1
                        hMap["delete_julian_date[$dci]"] =
                            createPartFromString("${tv.julianDate}")
                        hMap["delete_team_id[$dci]"] = createPartFromString("${tv.teamId}")
                    }

                    hMap["counter"] = createPartFromString("${memberPopupDataTemp.size}")

                    var cti = 0
                    for (tv in memberPopupDataTemp) {
                        cti += 1
                        // empIds above 2147480000 are sent as "0"
                        val empId =
                            if ((tv.empId.toIntOrNull()?:0) > 2147480000) "0" else tv.empId
                        hMap["team_id[$cti]"] = createPartFromString(tv.teamId)
                        hMap["julian_date[$cti]"] =
                            createPartFromString(tv.julianDate)
                        hMap["emp_id[$cti]"] = createPartFromString(empId)
                        // An empty time becomes "00:00:00", and "08:00" becomes "08:00:00".
                        hMap["start_time[$cti]"] =
                            createPartFromString(tv.startTime.ifEmpty { "00:00" } + ":00")
                        hMap["end_time[$cti]"] =
                            createPartFromString(tv.endTime.ifEmpty { "00:00" } + ":00")
                        hMap["emp_first_name[$cti]"] =
                            createPartFromString(tv.empFirstName)
                        hMap["emp_last_name[$cti]"] =
                            createPartFromString(tv.empLastName)
                        hMap["qr_card_id[$cti]"] =
                            createPartFromString(tv.qrCardId)
                    }

                    val resp = retrofitApi.storeTeamMemberCustomSchedule(
                        token = getToken(context),
                        clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                        partMap = hMap
                    )?.awaitResponse()

                    if (resp?.isSuccessful == true && resp.body()?.success == true) {
                        // Both local tables have their synced rows deleted, and only after a full
                        // success.
                        localDb.deleteSyncedTeamByUserId(mainUserId)
                        localDb.deleteSyncedTeamMemberCustSchedByUserIdEntity(mainUserId)

                        joinAll()

                        mainMsg += context.getString(R.string.team_member_schedule_synced_successfully) + "\n"
                    } else {
                        val errorResp: BaseResp? = parseErrorBody(resp?.errorBody())
                        if (errorResp?.message?.contains("Unauthenticated") == true)
                            screenState.getAndUpdate {
                                it.copy(isTokenExpired = true)
                            }
                        mainMsg += context.getString(R.string.team_member_schedule_synced_failed) + "\n"
                    }
                } catch (ec: Exception) {
                    ec.printStackTrace()
                    mainMsg += context.getString(R.string.team_member_schedule_synced_failed) + "\n"
                }
            }
            joinAll()
            mainMsg
        }
    }

    // Sends the locally changed (julian date, team) pairs to the server so the
    // treatments assigned to those teams get removed.
    suspend fun callApiDeleteTreatmentAssignedToTeam() {
        withContext(Dispatchers.IO) {
            val currentState = screenState.value
            // The call is made only when the leader start-end count or the main treatments count
            // in the state is above 0.
            val hasTreatments = (currentState.leaderStartEndTimeCount.toIntOrNull() ?: 0) > 0 ||
                    (currentState.mainTreatmentsCount.toIntOrNull() ?: 0) > 0

            if (!hasTreatments) {
                return@withContext
            }

            // Keeps treatment rows that are updated and not ignored.
            val res = localDb.getAllTreatmentByUserIdEntity(userId = mainUserId).firstOrNull()
                ?.filter { it.isIgnored == 0 && it.isUpdated == 1 } ?: emptyList()

            // Keeps instantiated team rows marked as edited.
            val teamDetailsList =
                localDb.getAllInstanciatedTeamByUserEntity(mainUserId)
                    .firstOrNull()?.filter { it.isEdited == 1 }
                    ?: emptyList()

            val ppp = ArrayList<DayItem>()
            res.forEach { it1 ->
                ppp.add(DayItem(it1.julianDate, it1.teamId))
            }

            teamDetailsList.forEach { it1 ->
                ppp.add(DayItem(it1.julianDate, it1.teamId))
            }

            // Repeated date and team pairs are dropped by equality, so treatment rows (X,4),
            // (X,4), (Y,5) and a team row (X,4) give two pairs.
            val finalApiParamList: List<DayItem> = ppp.distinct()

            if (finalApiParamList.isEmpty()) {
                return@withContext
            }

            try {
                val apiParamMap = HashMap<String, RequestBody>().apply {
                    put("counter", finalApiParamList.size.toString().createPartFromString())
                    finalApiParamList.forEachIndexed { index, parameter ->
                        put(
                            "team_id[${index + 1}]",
                            parameter.teamId.toString().createPartFromString()
                        )
                        put(
                            "julian_date[${index + 1}]",
                            parameter.julianDate.toString().createPartFromString()
                        )
                    }
                }
                val retrofit = retrofitApi.deleteTreatmentAssignedToTeam(
                    token = getToken(context),
                    clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                    partMap = apiParamMap
                )?.awaitResponse()


                // Success changes nothing locally; the rows read above stay for the upload calls
                // that follow.
                if ((retrofit?.isSuccessful == true) && (retrofit.body()?.success == true)) {
                    joinAll()
                } else {
                    val errorResp = parseErrorBody(retrofit?.errorBody())

                    val containsUnauthenticatedMessage =
                        errorResp?.message?.contains(
                            other = "Unauthenticated"
                        ) ?: false

                    // Only an error message containing "Unauthenticated" reaches
                    // resetDeleteTreatmentState, on the Main dispatcher. Other failures end here with no
                    // result.
                    if (containsUnauthenticatedMessage) {
                        withContext(Dispatchers.Main) {
                            resetDeleteTreatmentState()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Pushes locally stored team member KPI performance records to the server and clears the ones that were synced.
    suspend fun callApiStoreKpiTeamMembersPerformanceApiCallOrStoreKpiTeamPerformance(msg:String):String {

    return withContext(Dispatchers.IO){
        // Each upload appends its result text to the message that is returned.
        var msg = msg
        val teamMemberPerformByUserId =screenState.value.teamMemberPerformByUserId.toIntOrNull()?:0
        if (teamMemberPerformByUserId > 0) {
            val listOfTeamMembersForParams=localDb.getAllTeamMemberPerformByUserIdEntity(mainUserId).firstOrNull()?:emptyList()
            val listKpiTeamMemberPerformUpdated=listOfTeamMembersForParams.filter { it.isUpdated==1 }
            if (listKpiTeamMemberPerformUpdated.isNotEmpty()) {
                // Rows are split by isExisting. Value 1 goes to storeKpiTeamMembersPerformance
                // with the update messages, value 0 goes to storeKpiTeamPerformance with the
                // insert messages, and any other value is not sent. Each group is its own request,
                // so one failing does not stop the other.
                val listCreatedAndUpdated = listKpiTeamMemberPerformUpdated.groupBy { it.isExisting }
                for ((key, value) in listCreatedAndUpdated) {
                    if (key == 1) {
                        try {
                            val data = HashMap<String, RequestBody>().apply {
                                put("counter", createPartFromString(value.size.toString()))
                                value.forEachIndexed { index, kpiTeamMemberPerformByUserId ->
                                    put("emp_id[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.empId.toString()))
                                    put("julian_date[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.julianDate.toString()))
                                    put("treatment_id[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.treatmentId.toString()))
                                    put("kpi[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.kpiId.toString()))
                                    put("kpi_value[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.kpiValue))
                                }
                            }

                            val response = retrofitApi.storeKpiTeamMembersPerformance(
                                token = getToken(
                                    context
                                ),
                                clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                                partMap = data
                            )?.awaitResponse()
                            if (response?.isSuccessful == true) {
                                val body=response.body()
                                if (body?.success == true) {
                                    // The group key is passed with the user id to the delete, and
                                    // continue skips the failure text for this group.
                                    localDb.deleteSyncedTeamMemberPerformByUserIdEntity(key, mainUserId)
                                    joinAll()
                                    msg += context.getString(R.string.kpi_team_member_update_synced_successfully) + "\n"
                                    continue
                                }
                            }
                            val errBody = response?.errorBody()
                            val errorResponse = parseErrorBody(errBody)
                            if (errorResponse?.message?.contains("Unauthenticated")==true) {
                                withContext(Dispatchers.Main) {
                                    KpiTeamPerformanceUpdateFirst(this@HomeViewModel)()
                                }
                            }

                            // Reached when the HTTP call failed or the body did not report
                            // success.
                            msg += context.getString(R.string.kpi_team_member_update_sync_failed) + "\n"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            msg += context.getString(R.string.kpi_team_member_update_sync_failed) + "\n"
                        }
                    }
                    if (key == 0) {
                        try {

                            val data = HashMap<String, RequestBody>().apply {
                                put("counter", createPartFromString(value.size.toString()))
                                value.forEachIndexed { index, kpiTeamMemberPerformByUserId ->
                                    put("emp_id[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.empId.toString()))
                                    put("julian_date[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.julianDate.toString()))
                                    put("treatment_id[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.treatmentId.toString()))
                                    put("kpi[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.kpiId.toString()))
                                    put("kpi_value[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.kpiValue))
                                }
                            }

                            val response = retrofitApi.storeKpiTeamPerformance(
                                token = getToken(
                                    context
                                ),
                                clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                                partMap = data
                            )?.awaitResponse()
                            if (response?.isSuccessful == true) {
                                val body=response.body()
                                if (body?.success == true) {
                                    // The insert group deletes with key 0 and then skips its
                                    // failure text.
                                    localDb.deleteSyncedTeamMemberPerformByUserIdEntity(key, mainUserId)
                                    msg += context.getString(R.string.kpi_team_member_insert_sync_successfully) + "\n"
                                    continue
                                }
                            }
                            val errBody = response?.errorBody()
                            val errorResponse = parseErrorBody(errBody)
                            if (errorResponse?.message?.contains("Unauthenticated")==true) {
                                withContext(Dispatchers.Main) {
                                    KpiTeamPerformanceUpdateSecond(this@HomeViewModel)()
                                }
                            }

                            msg += context.getString(R.string.kpi_team_member_insert_sync_failed) + "\n"
                        } catch (e: Exception) {
                            e.printStackTrace()
                            msg += context.getString(R.string.kpi_team_member_insert_sync_failed) + "\n"
                        }

                    }
                }

            }
        }

        joinAll()
        return@withContext msg
    }
    }

    /**
     * Loads the team leader base data for the current year on the IO dispatcher,
     * stores the first entry locally on success and reports the outcome on the main thread.
     */
    suspend fun callApiTeamLeaderBase(): Unit = withContext(Dispatchers.IO) {
        // Without internet the error state is shown, but the call below is still attempted.
        if (!isInternet)
            withContext(Dispatchers.Main) { TeamLeaderBaseErrorState(this@HomeViewModel)() }

        //Remove No Internet Connection Card
        withContext(Dispatchers.Main) { TeamLeaderBaseLoadingState(this@HomeViewModel)() }

        // Stays an empty simple message when the call succeeds, so clearUserMsgAfterTeamLeaderBase still receives a
        // message on that path.
        var msg: MsgType = MsgType.Simple("")
        try {
            val hMap: HashMap<String, RequestBody> = hashMapOf()

            // Only the current year is sent.
            hMap["year"] = createPartFromString(longToYear(System.currentTimeMillis()))
            val call = retrofitApi.teamsTimesheet(
                token = getToken(context),
                clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                partMap = hMap
            )

            val response = call?.awaitResponse()

            if (response != null && response.isSuccessful && response.body()?.success == true) {
                // Only the first data entry is saved locally; a missing or empty data list saves
                // nothing, still counts as success and leaves msg empty.
                response.body()?.data?.firstOrNull()?.let { saveAllTeamLeadDataLocally(it) }

                joinAll(
                )
            } else {
                val errorMessage = parseErrorBody(response?.errorBody())
                // An "Unauthenticated" error runs resetDeleteTreatmentState on Main, the same
                // reset that callApiDeleteTreatmentAssignedToTeam uses.
                if (errorMessage?.message?.contains("Unauthenticated") == true) {
                    withContext(Dispatchers.Main) { resetDeleteTreatmentState() }
                }
                // Fall back from the error body message to the response message, then to a generic text
                msg = MsgType.Error(
                    (errorMessage?.message ?: "")
                        .ifEmpty { response?.body()?.message ?: "" }
                        .ifEmpty { context.getString(R.string.something_went_wrong) },
                    ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace() // Log error for debugging
            msg =
                MsgType.Error(context.getString(R.string.something_went_wrong_try_again_later), "")
        }
        // Both run on every path, the screen reset first and then the message.
        withContext(Dispatchers.Main) {
            resetScreenStateAfterTeamLeaderBase()
            clearUserMsgAfterTeamLeaderBase(msg)
        }
    }

    suspend fun callApiStoreTreatmentAssignedToTeam(msg: String): String =
        withContext(Dispatchers.IO) {

            // A main treatments count of 0 or a non-numeric value in the state returns msg
            // unchanged.
            if ((screenState.value.mainTreatmentsCount.toIntOrNull() ?: 0) <= 0) return@withContext msg

            val syncData = mainTreatmentLogicUpdatedIgnoredOnly(localDb, mainUserId)

            if (syncData.isEmpty())
                return@withContext msg
            else {
                try {

                    // Only treatments with an id are sent, numbered from 1 in request order
                    val paramMap = HashMap<String, RequestBody>()
                    var counter = 0
                    syncData.forEach { it ->
                        it.treatmentList.forEach { it ->
                            if (it.treatmentId != 0) {
                                counter++
                                paramMap["team_id[$counter]"] = it.teamId.createPartFromString()
                                paramMap["julian_date[$counter]"] =
                                    it.julianDate.createPartFromString()
                                paramMap["treatment_id[$counter]"] =
                                    it.treatmentId.toString().createPartFromString()
                                paramMap["start_time[$counter]"] =
                                    formatTime(it.start).createPartFromString()
                                paramMap["end_time[$counter]"] =
                                    formatTime(it.end).createPartFromString()
                            }
                        }
                    }
                    // counter is added after the loop and equals the number of treatments sent; if
                    // every treatment id is 0, the request still goes out with counter "0".
                    paramMap["counter"] = counter.toString().createPartFromString()

                    val apiCall = retrofitApi.storeTreatmentAssignedToTeam(
                        token = getToken(context),
                        partMap = paramMap,
                        clientKey = context.prefGetOtherData(stringPreferencesKey("clientKey"))
                    )?.awaitResponse()

                    // The if-else is the lambda's result, so the returned string is msg plus the
                    // success or failure line; local treatment rows are deleted only on success.
                    if (apiCall?.isSuccessful == true && apiCall.body()?.success == true) {
                        localDb.deleteSyncedTreatmentByUserIdEntity(mainUserId)
                        msg + context.getString(R.string.treatment_data_sync_successfully) + "\n"
                    } else {
                        val error = parseErrorBody(apiCall?.errorBody())
                        // An "Unauthenticated" error switches to Main for
                        // TreatmentAssignedToTeamState before the failure text is added.
                        if (error?.message?.contains("Unauthenticated") == true) {
                            withContext(Dispatchers.Main) {
                                TreatmentAssignedToTeamState(this@HomeViewModel)()
                            }
                        }
                        msg + context.getString(R.string.treatment_data_sync_failed) + "\n"
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    msg + context.getString(R.string.treatment_data_sync_failed) + "\n"
                }
            }

        }

    /**
     * Shows the save loading on Main, posts the given multipart map, and afterwards always hides
     * the loading and posts a message on Main. Success leaves the message as an empty simple one.
     * A failure response builds it with errorMsgTypeOf from the error body stream and the body
     * message, and an exception uses the generic try-again text.
     */
    suspend fun callApiSave(hMap: HashMap<String, RequestBody>) {
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                ShowSaveLoading(this@HomeViewModel)()
            }
            var msgType: MsgType = MsgType.Simple("")
            try {
                val apiCall = retrofitApi.employeesDetailsStore(
                    token = getToken(context),
                    clientKey = context.prefGetOtherData(stringPreferencesKey("clientKey")),
                    partMap = hMap
                )?.awaitResponse()

                if (!(apiCall?.isSuccessful == true && apiCall.body()?.success == true)) {
                    msgType = errorMsgTypeOf(
                        apiCall?.errorBody()?.charStream(), apiCall?.body()?.message.orEmpty(), context
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                msgType = MsgType.Error(
                    context.getString(R.string.something_went_wrong_try_again_later),
                    ""
                )
            }
            withContext(Dispatchers.Main) {
                HideSaveLoadingAndPostMsg(this@HomeViewModel, msgType)()
            }
        }
    }

    /**
     * The arguments are swapped when calling the overload that takes the TreatmentEntity first,
     * which is what keeps this from calling itself.
     */
    suspend fun callApiTreatmentFetch(retry: Int, treatData: TreatmentEntity) {
        withContext(Dispatchers.IO) {
            callApiTreatmentFetch(
                treatData,
                retry,
            )
        }
    }

    // The bracelet counts as on only when the stored system parameter parses to 1
    internal suspend fun checkLocallyBraceletIsOn(): Boolean = withContext(Dispatchers.IO){
        (localDb.getSystemParameterItem("Harvest_Universal_Bracelet", mainUserId).firstOrNull()?.toIntOrNull() ?: 0) == 1
    }

    /**
     * Each emitted list becomes one DispatchDetailObject (FetchDispatchListDataMapCollector).
     */
    internal fun fetchDispatchListData(): Flow<DispatchDetailObject> = FetchDispatchListDataMapFlow(localDb.getAllBinNumberWithDispatchEntity(mainUserId), this)

    // 判断任务是否运行中
    fun isWorkRunning(context: Context, workId: UUID): Boolean {
        return try {
            val workManager = WorkManager.getInstance(context)
            val workInfo = workManager.getWorkInfoById(workId)
            val workInfoValue = workInfo.get()

            val isRunning = workInfoValue?.state == WorkInfo.State.RUNNING ||
                    workInfoValue?.state == WorkInfo.State.ENQUEUED ||
                    workInfoValue?.state == WorkInfo.State.BLOCKED

            isRunning
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
