/*
 * Runs as a WorkManager coroutine worker that pushes locally saved data to the server and then
 * refreshes the local Room tables from server responses. doWork first reads the user role and user
 * id from preferences and four flags from the input data. For role "1001" it sends today's team
 * lead choice, asks for the results of earlier harvest chunks and uploads harvest data in chunks
 * through mainChunkHarvestSyncApi, callMergedSyncHarvestApi and buildFinalMap. For role "1002" it
 * uploads collect bins, dispatch names, loading scans and delivery data. Both roles then run
 * callBasicApis to download lists into the database. Every DAO call is scoped by mainUserId, which
 * only doWork sets, so the other methods depend on doWork having run first.
 */
package com.drarivel.smartpro.helper

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.RetrofitModule
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DataModelDatabase
import com.drarivel.smartpro.viewmodel.homeViewModel.ChunkErrorData
import com.google.gson.Gson
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.firstOrNull
import android.util.Log
import androidx.hilt.work.HiltWorker
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.DropEntity
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.room.SystemParameterEntity
import com.drarivel.smartpro.room.TeamApiEntity
import com.drarivel.smartpro.room.TeamLeadListEntity
import com.drarivel.smartpro.room.TeamLeadSelectedEntity
import com.drarivel.smartpro.room.TodayBinsEntity
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import com.drarivel.smartpro.room.getTodaySavedTeamList
import com.drarivel.smartpro.room.loadApiTeamToTodayTeam
import com.drarivel.smartpro.room.saveAllDetailsApiResponseToLocalDb
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drarivel.smartpro.retrofit.createPartFromString
import okhttp3.RequestBody
import retrofit2.awaitResponse
import com.drarivel.smartpro.viewmodel.homeViewModel.HARVEST_CHUNK_SIZE
import com.drarivel.smartpro.model.CollectBinData
import com.drarivel.smartpro.room.CollectBinEntity
import com.drarivel.smartpro.model.AllEmpData
import com.drarivel.smartpro.model.AllListResp
import com.drarivel.smartpro.model.TeamLeadListData
import com.drarivel.smartpro.model.HarvestTabStatisticsData
import com.drarivel.smartpro.viewmodel.parseErrorBody
import com.drarivel.smartpro.model.LocalDeliveryModel
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.errorMsgTypeOf
import com.drarivel.smartpro.room.BinNumberWithDispatchEntity
import com.drarivel.smartpro.viewmodel.errorMessageOf
import com.drarivel.smartpro.viewmodel.homeViewModel.buildMapItem
import com.drarivel.smartpro.viewmodel.homeViewModel.formatTimeFlow
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import java.util.HashMap
import java.util.UUID
import com.drarivel.smartpro.room.HarvestScanEntity
import com.drarivel.smartpro.room.TeamSavedEntity
import com.drarivel.smartpro.viewmodel.homeViewModel.onDataOfHarvestIsSyncedInApiAndResponseNeedsToProcess
import kotlin.jvm.internal.Ref
import com.drarivel.smartpro.model.SyncTeamHarvestResp
import retrofit2.Call
import com.drarivel.smartpro.model.TeamLeadByTeamAndDateResp
import retrofit2.Response

/**
 * Each instance serves one work request. The fields below are filled at the start of doWork and
 * are read by every helper method.
 */
class BackgroundSyncWorkManager(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Every request in this class goes through this instance except the harvest chunk upload in
     * callMergedSyncHarvestApi, which uses the second instance below.
     */
    val retrofitApi: RetrofitAPI = RetrofitModule.instance
    /**
     * Used only by syncTeamAndHarvestData in callMergedSyncHarvestApi.
     */
    val retrofitNoRetryApi: RetrofitAPI = RetrofitModule.noRetryInstance

    /**
     * The database is opened from the worker's context. Every query and delete below passes
     * mainUserId, so rows of other users on the same device are never touched.
     */
    val localDb: DataModelDao = DataModelDatabase.getInstance(context).getDao()

    /**
     * Both values stay at these defaults until doWork reads preferences. If the role is left
     * empty, no upload branch runs and callBasicApis is skipped.
     */
    var sysUserRoleId: String = ""
    var mainUserId : Int = 0

    /**
     * Copied from the worker's input data in doWork. Each flag is false when the key is absent.
     */
    var saveLoaderModuleDeliveryData = false
    var syncChanges = false
    var isAppOpened = false
    var isClearedTeam = false

    /**
     * Returns success with two output keys: "message", which is always empty, and
     * "harvestChunkDataResp", which holds the chunk counts as JSON. Most helpers catch their own
     * exceptions. An exception from code outside those try blocks, such as the DAO reads in
     * callBasicApis, reaches the catch here and ends in Result.failure().
     */
    override suspend fun doWork(): Result {

        return try {

            // This default, with zero counts and flag true, is what gets reported when no harvest
            // chunk sync runs. That happens for role "1002" or when syncChanges is false.
            var harvestChunkDataRespPojo = ChunkErrorData(0, 0, 0, 0,true)

            // The role is read once from preferences and stored in the field. callBasicApis reads
            // it from preferences again instead of using this field.
            val prefClass = prefGetUserData(context)
            sysUserRoleId = prefClass.sysUserRoleId
            mainUserId = prefGetUserId(context)

            // A key that is missing from the work request's input data reads as false.
            saveLoaderModuleDeliveryData = inputData.getBoolean("saveLoaderModuleDeliveryData", false)
            syncChanges = inputData.getBoolean("syncChanges", false)
            isAppOpened = inputData.getBoolean("isAppOpened", false)
            isClearedTeam = inputData.getBoolean("isClearedTeam", false)

            // When syncChanges is false, all uploads are skipped, but the downloads in
            // callBasicApis below still run for both roles.
            if (syncChanges) {
                if (sysUserRoleId == "1001") {

                    // Runs before the harvest upload. It returns quietly when no team lead was
                    // selected today.
                    callSyncSelectedSingleTeamLeaderApi()
                    // Sends the pending chunks of every unsynced uuid before the main chunk sync
                    localDb.getUniqueUnsyncedUuids(mainUserId).firstOrNull()
                        ?.forEach { uuid ->
                            if (uuid.isNotEmpty())
                                lastDataChunkApiCall(uuid)
                        }
                    // Replaces the default counts with the totals summed over every chunk sent in
                    // this run.
                    harvestChunkDataRespPojo = mainChunkHarvestSyncApi()

                } else if (sysUserRoleId == "1002") {

                    // Uploads the unsynced collect bins first. The rows the server accepts are
                    // deleted locally before the dispatch and loading steps run.
                    callLocalCollectBinApi()

                    // No delivery id stored locally yet, so fetch one first
                    if (localDb.getAllBinNumberWithDispatchEntity(mainUserId)
                            .firstOrNull()?.firstOrNull()?.deliveryId.isNullOrEmpty()
                    ) {
                        // Runs before callLoadingSync, so the loading scan upload can read the
                        // delivery id and base dispatch id that this call stores. A null list, an
                        // empty list or an empty deliveryId on the first row all lead here.
                        callDispatchNameSaveApiCallToFetchDeliveryId()
                    }

                    // Runs for role "1002" whenever syncChanges is true, whatever
                    // saveLoaderModuleDeliveryData holds.
                    callLoadingSync()

                    // With this flag set, the delivery details are sent and the full lists are
                    // then reloaded with argument "1". callBasicApis loads that same list again
                    // for role "1002".
                    if (saveLoaderModuleDeliveryData) {
                        callDeliverySync()
                        allListDataApiCall()
                    }
                }
            }

            joinAll()


            // Downloads run for both known roles on every run, uploads or not. isAppOpened decides
            // whether callBasicApis also fetches the "0" variant of the all-details list.
            if (sysUserRoleId == "1001" || sysUserRoleId == "1002") {
                callBasicApis(isAppOpened)
            }

            // For example, a run with one chunk of 5 team rows and 200 drops and no errors reports
            // parent error 0, child error 0, totals 5 and 200, and flag false.
            Result.success(workDataOf("message" to "", "harvestChunkDataResp" to Gson().toJson(harvestChunkDataRespPojo)))

        } catch (e: Exception) {
            // The stack trace is printed, and WorkManager receives failure with no output data.
            e.printStackTrace()
            Result.failure()

        }
    }

    /**
     * Resolves the pending chunk uuids first, then refreshes the tables for the role stored in
     * preferences. It returns true whenever it reaches the end; an exception from the DAO calls
     * here propagates to doWork.
     */
    private suspend fun callBasicApis(isAppOpened: Boolean): Boolean {

        // For role "1001" this is the second pass over the unsynced uuids in the same run, because
        // doWork already did it before the chunk upload.
        val updatedList = localDb.getUniqueUnsyncedUuids(mainUserId).firstOrNull()

        for (updatedValue in updatedList ?: emptyList()) {
            if (updatedValue.isNotEmpty()) {
                lastDataChunkApiCall(updatedValue)
            }
        }
        joinAll()
        // The role comes from preferences, not from the sysUserRoleId field, so an unknown role
        // falls through to the empty else branch.
        val data = context.prefGetUserData()

        data.sysUserRoleId.let { roleId ->
            Log.d("BackgroundSyncWorkManag", "callBasicApis:====" + roleId)
            joinAll()
            when (roleId) {

                "1002" -> {
                    // For role "1002" the order is: collect bins, then statistics with is_location
                    // "1", then the "1" all-details list. Each call catches its own errors, so one
                    // failed call does not stop the others.
                    collectBinApiCall()
                    harvestStatDataApiCallOne()
                    allListDataApiCall()

                }

                "1001" -> {
                    Log.d("BackgroundSyncWorkManag", "callBasicApis:tefnkgfnb>>>START")

                    // The five requests run one after another. Each returns null on failure, and
                    // the code below uses null to keep the existing local rows rather than wipe
                    // them.
                    val allTeamApiDetails = getAllTeamListDataApiCall()
                    val singleTeamLead = getTeamLeadByTeamAndDateApiCall()
                    val allEmployeesType1Details = allEmployeeType1ApiCall()
                    val allListOfTeam = harvestStatDataApiCallZero()
                    // The report list is fetched only when the app was opened. Otherwise null is
                    // handed to saveAllDetailsApiResponseToLocalDb at the end of this branch.
                    val allListReportData = if (isAppOpened) {
                        allListDataApiCallUnique()
                    } else {
                        null
                    }


                    joinAll()
                    val prefs = context.prefGetUserData()
                    val userId = prefs.managerId
                    var empIdExists = false
                    for (data in allTeamApiDetails.orEmpty()) {
                        if (data.teamLead.toString() == userId) {
                            empIdExists = true
                            break
                        }
                    }

                    // Delete-then-insert replaces this user's lead list with the API result, and a
                    // failed request (null) keeps it. Leads with a null id are stored as 0.
                    if (allTeamApiDetails != null) localDb.deleteAllTeamLeadListEntity(mainUserId)
                    localDb.insertAllTeamLeadListData(
                        allTeamApiDetails.orEmpty().map { apiObj ->
                            TeamLeadListEntity(
                                teamLead = apiObj.teamLead ?: 0,
                                empFirstName = apiObj.empFirstName ?: "",
                                empLastName = apiObj.empLastName ?: "",
                                userId = mainUserId,
                            )
                        }
                    )
                    // Only an entry whose createdAt falls on today's date survives. For example,
                    // entries created yesterday and today leave just today's row, now marked
                    // synced.
                    val allValueFromSelectedTeam =
                        localDb.getAllTeamLeadSelectedEntity(mainUserId).firstOrNull()
                    val presentEntry = allValueFromSelectedTeam?.find { selectedObj ->
                        longToDateOnly(selectedObj.createdAt) == longToDateOnly(System.currentTimeMillis())
                    }
                    // The table is emptied every time, so selections from earlier days are always
                    // dropped, even when the requests above failed.
                    localDb.deleteAllTeamLeadSelectedEntity(mainUserId)
                    if (presentEntry != null) {
                        localDb.insertTeamLeadSelectedEntity(presentEntry.copy(isSynced = true))
                    }


                    // A team lead the user picked today takes priority. The server's lead for this
                    // team and date is stored only when no local pick for today exists.
                    if (singleTeamLead != null && presentEntry == null) {
                        localDb.insertTeamLeadSelectedEntity(
                            TeamLeadSelectedEntity(
                                teamLead = singleTeamLead.teamLead ?: 0,
                                empFirstName = singleTeamLead.empFirstName ?: "",
                                empLastName = singleTeamLead.empLastName ?: "",
                                createdAt = System.currentTimeMillis(),
                                isSynced = true,
                                userId = mainUserId
                            )
                        )
                    }

                    // Only the first element of the response is used. An empty response clears
                    // both employee tables, and a failed request (null) keeps them.
                    val allEmp = allEmployeesType1Details?.firstOrNull()?.employees ?: emptyList()
                    val currentTeamMembers=allEmployeesType1Details?.firstOrNull()?.currentTeamMembers ?: emptyList()
                    if (allEmployeesType1Details != null) localDb.deleteAllEmployeeApiEntity(mainUserId)
                    localDb.insertAllItemEmployeeApiEntity(
                        allEmp.map {
                            // Null ids become 0 and null strings become empty, and every row is
                            // owned by mainUserId.
                            EmployeeEntity(
                                empId = it.empId ?: 0,
                                empFirstName = it.empFirstName ?: "",
                                empLastName = it.empLastName ?: "",
                                empGovernmentId = it.empGovernmentId ?: "",
                                empTaxId = it.empTaxId ?: "",
                                empPersonalPhone = it.empPersonalPhone ?: "",
                                userId = mainUserId
                            )
                        }
                    )
                    joinAll()
                    // Guarded by the same employee response as the employee table, so both tables
                    // are replaced together or both are kept.
                    if (allEmployeesType1Details != null) localDb.deleteAllTeamApiEntity(mainUserId)

                    localDb.insertAllItemTeamApiEntity(
                        currentTeamMembers.map { apiObj ->
                            TeamApiEntity(
                                empId = apiObj.empId ?: 0,
                                qrCardId = apiObj.qrCardId ?: 0,
                                empFirstName = apiObj.empFirstName ?: "",
                                empLastName = apiObj.empLastName ?: "",
                                tSheetLineId = apiObj.tSheetLineId ?: "",
                                userId = mainUserId
                            )
                        }
                    )


                    joinAll()


                    // Team members inserted
                    joinAll()


                    // Reads the "Harvest_Universal_Bracelet" parameter as it is stored right now.
                    // The system parameter table is replaced only further down, so this uses the
                    // value from the previous refresh.
                    val isBraceletWorking=callIsBraceletGetFunction()

                    // The list built here is used only to find edited members that already have
                    // harvest scans.
                    val getTeamToSave = getTodaySavedTeamList(
                        localDb,
                        164,
                        isBraceletWorking,
                        false,
                        mainUserId
                    )

                    // Edited team members that already have harvest scans for their QR card
                    val editedTeamFromTeamToSave =
                        getTeamToSave.filter {
                            // A member counts only when it is edited and the first value from the
                            // QR scan query is non-zero. A null query result counts as 0.
                            val scansOfQr =
                                localDb.filterHarvestScanByQrId(it.qr, mainUserId).firstOrNull()?.firstOrNull() ?: 0
                            it.isEdited && scansOfQr != 0
                        }

                    // If edited members already have scans, today's saved team is kept and only
                    // their line ids are refreshed. If there are none and the employee request
                    // returned data, today's entries are rebuilt from the API list. When
                    // isClearedTeam is true and nothing is edited, neither branch runs.
                    if (editedTeamFromTeamToSave.isNotEmpty() || isClearedTeam) {
                        if (editedTeamFromTeamToSave.isNotEmpty() && !isClearedTeam) {
                            // edited team member exists and not cleared team, replace its Lid from apiTeam List
                            val getLocalDateList =
                                localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()

                            // Walks every saved team row, not just today's, and looks for the
                            // first API member with the same qrCardId.
                            for (savedTeamObj in getLocalDateList) {
                                for (apiTeamMember in currentTeamMembers) {
                                    // For example, a saved row with qrCardId 42 and an API member
                                    // with qrCardId 42 and line id "7" becomes that member's
                                    // empId, line id "7" and isEdited 0.
                                    if (apiTeamMember.qrCardId == savedTeamObj.qrCardId) {
                                        val getLid = apiTeamMember.tSheetLineId ?: ""
                                        // A blank line id from the API leaves the saved row as it
                                        // is.
                                        if (getLid.isNotBlank()) {
                                            val updatedObj = savedTeamObj.copy(
                                                empId = apiTeamMember.empId ?: 0,
                                                tSheetLineId = apiTeamMember.tSheetLineId ?: "",
                                                isEdited = 0
                                            )
                                            localDb.upsertItemTeamSavedEntity(updatedObj)
                                        }
                                        // The search stops at the first matching QR card, even
                                        // when that match had no line id.
                                        break
                                    }
                                }
                            }
                            joinAll()




                        }
                    } else if (!allEmployeesType1Details.isNullOrEmpty()) {
                        // no edited team member and team not cleared, replace today's team from apiTeam List
                        val getCurDate = longToDateOnly(System.currentTimeMillis())
                        // The else-if tests the whole employee response, so an empty or null
                        // response keeps today's team, even though the employee tables above were
                        // cleared by an empty one.
                        val getLocalDateList =
                            localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()
                        for (savedTeamObj in getLocalDateList) {
                            // A timestamp that does not parse becomes 0L, whose date never equals
                            // today, so such rows are kept.
                            val timeOfTeam = savedTeamObj.timestamp.toLongOrNull() ?: 0L
                            val timeOfTeamDate = longToDateOnly(timeOfTeam)
                            if (getCurDate == timeOfTeamDate) {
                                // Today's rows are removed one by one before the API list is
                                // loaded, so today's team comes only from currentTeamMembers.
                                localDb.removeItemTeamSavedEntity(savedTeamObj)
                            }
                        }
                        // Rebuilds today's saved team from the API's current team members.
                        loadApiTeamToTodayTeam(currentTeamMembers, localDb, mainUserId)
                        joinAll()
                    }


                    // Insert bins


                    val drops = allListOfTeam?.firstOrNull()?.bins ?: emptyList()
                    // Only the first statistics element is read. A failed request (null) yields
                    // empty lists, so nothing new is added below.
                    val receivedDrops = allListOfTeam?.firstOrNull()?.harvestDrops ?: emptyList()
                    val systemParameters = allListOfTeam?.firstOrNull()?.systemParameters ?: emptyList()

                    // Null ids become 0 and null names or values become empty strings.
                    val systemParameterEntities = systemParameters.map { sys ->
                        SystemParameterEntity(
                            parameterID = sys.parameterID ?: 0,
                            parameterName = sys.parameterName ?: "",
                            parameterValue = sys.parameterValue ?: "",
                            userId = mainUserId
                        )
                    }
                    val treatmentMapEntities = allListOfTeam?.firstOrNull()?.treatmentMapCoordinates ?: emptyList()
                    val furtherMapping = treatmentMapEntities.map { sys ->
                        TreatmentMapCoordinatesEntity(
                            treatmentId = sys.treatmentId ?: 0,
                            treatmentName = sys.treatmentName ?: "",
                            treatmentPlot = sys.treatmentPlot ?: 0,
                            poligonSeqNumber = sys.poligonSeqNumber ?: 0,
                            poligonCornerSeqNumber = sys.poligonCornerSeqNumber ?: 0,
                            latitude = sys.latitude ?: 0.0,
                            longitude = sys.longitude ?: 0.0,
                            isOutter = sys.isOutter ?: 0,
                            userId = mainUserId,
                        )
                    }
                    // Both tables are cleared before the new lists are added, so a round never
                    // mixes old and new rows. A failed request (null) keeps them, the bins and the drops.
                    if (allListOfTeam != null) localDb.deleteAllTreatmentMapCoordinatesEntity(mainUserId)
                    if (allListOfTeam != null) localDb.deleteAllSystemParameterEntity(mainUserId)
                    Log.d(
                        "BackgroundSyncWorkManag",
                        "callBasicApis:FlowWada=1=$systemParameterEntities" + "" + "  =" + systemParameters
                    )

                    // When the request failed, these lists are empty and the old rows, which were
                    // not deleted, stay in place.
                    localDb.addAllSystemParameterEntity(systemParameterEntities)
                    localDb.addAllTreatmentMapCoordinatesEntity(furtherMapping)

                    // The bins and drops are deleted only after a successful request, so a failed
                    // one leaves yesterday's statistics visible.
                    if (allListOfTeam != null) localDb.deleteAllTodayBinsEntity(mainUserId)
                    //Drops and Today Bins Here
                    if (allListOfTeam != null) localDb.deleteAllDropEntity(mainUserId)

                    // Bin rows are copied field by field from the server list, with no merge with
                    // local data.
                    localDb.addAllItemTodayBinsEntity(
                        drops.map {
                            TodayBinsEntity(
                                binId = it.binId,
                                drops = it.drops,
                                lastDrops = it.lastDrops,
                                totalTime = it.totalTime,
                                userId = mainUserId
                            )
                        }
                    )

                    // Unsynced local scans are grouped by their employee value, which is matched
                    // against the QR key of the drop rows below.
                    val getLocalSavedDrops =
                        (localDb.getAllHarvestScanEntity(mainUserId).firstOrNull() ?: emptyList()).filter { it.isSynced == 0 }
                            .groupBy { it.employee }
                    // The saved team supplies the display names for both server drops and local
                    // drops.
                    val localTeamList =
                        localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()
                    // Server drops are grouped by QR card id, with a null id grouped under the
                    // empty key. Each group becomes one row whose count is the group size.
                    val newListDrops = receivedDrops.groupBy { it.qrCardId ?: ""; }.map {
                        val res = localTeamList.find { localTeamVal ->
                            localTeamVal.qrCardId == it.key.toIntOrNull()
                        }
                        // asReversed().firstOrNull() takes the group's last drop, whose scan time
                        // gives lastDrops.
                        val dropDate = it.value.asReversed().firstOrNull()

                        DropEntity(
                            id = it.key,
                            employeeName = ((res?.empFirstName
                                ?: "") + " " + (res?.empLastName ?: "")).ifBlank {
                                // A group whose QR card matches no saved team row gets the n_a
                                // string, since the joined name " " is blank.
                                context.getString(R.string.n_a)
                            },
                            drops = "${it.value.size}",
                            lastDrops = try {
                                // The last three characters are cut off, so a scan time such as
                                // "12:34:56" would become "12:34".
                                dropDate
                                    ?.run {
                                        this.dropsScanTime ?: ""
                                    }
                                    ?.dropLast(3) ?: ""
                            } catch (e: Exception) {
                                ""
                            },
                            userId = mainUserId
                        )
                    }.toMutableList()



                    // Merges the local unsynced scans into the server rows so the counts include
                    // drops not yet uploaded.
                    for ((empy, dropList) in getLocalSavedDrops) {
                        val getSelectedObjectFromNewList = newListDrops.find { it.id == empy }

                        // The time comes from the createdAt value of the last local scan in the
                        // group.
                        val getLastDate = dropList.lastOrNull()?.let { longToTime(it.createdAt) } ?: ""
                        val getSize = dropList.size
                        // An employee with no server row gets a new row. Its name joins the saved
                        // team's names without the n_a fallback, so it is a single space when no
                        // team row matches.
                        if (getSelectedObjectFromNewList == null) {
                            val getSelectedObjectFromLocal =
                                localTeamList.find { it.qrCardId == empy.toIntOrNull() }
                            val resultName=(getSelectedObjectFromLocal?.empFirstName ?: "")+" "+(getSelectedObjectFromLocal?.empLastName ?: "")
                            newListDrops.add(
                                DropEntity(
                                    id = empy,
                                    employeeName = resultName,
                                    drops = getSize.toString(),
                                    lastDrops = getLastDate,
                                    userId = mainUserId
                                )
                            )
                        } else {
                            // For example, a server row with drops "5" plus 3 local scans becomes
                            // "8", and lastDrops changes to the local scan's time.
                            val getIndex = newListDrops.indexOf(getSelectedObjectFromNewList)
                            val getOldDropsSize = getSelectedObjectFromNewList.drops.toIntOrNull() ?: 0
                            newListDrops[getIndex] =
                                getSelectedObjectFromNewList.copy(
                                    drops = (getOldDropsSize + getSize).toString(),
                                    lastDrops = getLastDate
                                )
                        }
                    }


                    // When the statistics request failed, no drop rows are written, so even the
                    // local-only counts are not stored.
                    if (allListOfTeam != null) localDb.insertAllDropEntity(
                        newListDrops
                    )
                    // Receives null when isAppOpened was false or the request failed.
                    saveAllDetailsApiResponseToLocalDb(allListReportData,localDb,mainUserId);
                    Log.d("BackgroundSyncWorkManag", "callBasicApis:tefnkgfnb>>>PARENT JOB DONE")


                }

                else -> {}
            }
        }
        joinAll()
        Log.d("BackgroundSyncWorkManag", "callBasicApis:tefnkgfnb>>>FUNCTION COMPLETED")
        return true

    }

    // Fetches the harvest statistics, stores them locally and rebuilds the drop records
    // from the server drops merged with the unsynced local scans.
    suspend fun harvestStatDataApiCallOne() {


        try {

            // Asks for today's statistics with is_location "1". harvestStatDataApiCallZero sends
            // "0".
            val hMap: HashMap<String, RequestBody> = hashMapOf()
            hMap["julian_date"] =
                createPartFromString(longToDateTime(System.currentTimeMillis()))
            // Sent as a multipart string part, like every value in this class.
            hMap["is_location"] = createPartFromString("1")

            val token = getToken(context)
            val otherKey = stringPreferencesKey("clientKey")
            val clientKey = prefGetOtherData(context, otherKey)

            // The call object may be null, in which case data is null and nothing is stored.
            val data = retrofitApi.harvestTabStatistics(
                token = token,
                clientKey = clientKey,
                partMap = hMap
            )?.awaitResponse()

            // Nothing is deleted unless the HTTP call succeeds and the body reports success, so a
            // failure keeps every existing table.
            if (data?.isSuccessful == true) {

                val responseData = data.body()


                if (responseData?.success == true) {
                    val bins =
                        responseData.data?.firstOrNull()?.bins
                            ?: listOf()


                    val harvestDrops= responseData.data?.firstOrNull()?.harvestDrops?: listOf()

                    logTimerStart("saveDataFlow")


                    // Null ids become 0 and null strings become empty, as in callBasicApis.
                    val mSystemParameters: List<SystemParameterEntity> =
                        (responseData.data?.firstOrNull()?.systemParameters ?: listOf()).map {
                            SystemParameterEntity(
                                0,
                                it.parameterID ?: 0,
                                it.parameterName ?: "",
                                it.parameterValue ?: "",
                                mainUserId
                            )
                        }

                    val mTreatmentMapCoordinates: List<TreatmentMapCoordinatesEntity> =
                        (responseData.data?.firstOrNull()?.treatmentMapCoordinates
                            ?: listOf()).map {
                            TreatmentMapCoordinatesEntity(
                                0,
                                it.treatmentId ?: 0,
                                it.treatmentName ?: "",
                                it.treatmentPlot ?: 0,
                                it.poligonSeqNumber ?: 0,
                                it.poligonCornerSeqNumber ?: 0,
                                it.latitude ?: 0.0,
                                it.longitude ?:0.0,
                                it.isOutter ?: 0,
                                mainUserId
                            )
                        }


                    // Unlike callBasicApis, the deletes here run unconditionally, because this
                    // point is reached only with a successful response.
                    localDb.deleteAllTreatmentMapCoordinatesEntity(mainUserId)
                    localDb.deleteAllSystemParameterEntity(mainUserId)

                    Log.d("BackgroundSyncWorkManag", "callBasicApis:FlowWada=2=$mSystemParameters")
                    localDb.addAllSystemParameterEntity(mSystemParameters)
                    localDb.addAllTreatmentMapCoordinatesEntity(
                        mTreatmentMapCoordinates
                    )

                    logTimerCheck("saveDataFlow")

                    // The bins and drops are replaced with the new statistics.
                    localDb.deleteAllTodayBinsEntity(mainUserId)
                    localDb.deleteAllDropEntity(mainUserId)
                    localDb.addAllItemTodayBinsEntity(bins.map {
                        TodayBinsEntity(
                            0,

                            it.binId,
                            it.drops,
                            it.lastDrops,
                            it.totalTime,
                            mainUserId
                        )
                    })
                    // Unsynced scans grouped by employee are merged into the server rows below, as
                    // in callBasicApis.
                    val localUnSyncData =
                        (localDb.getAllHarvestScanEntity(mainUserId).firstOrNull()
                            ?: emptyList()).filter { it.isSynced == 0 }
                            .groupBy {
                                it.employee
                            }
                    val localTeamList =
                        localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()
                    // Copied into an ArrayList so that local-only employees can be appended and
                    // matched rows replaced in place.
                    val drops = ArrayList(harvestDrops.groupBy {
                        it.qrCardId ?: ""
                    }.map { (t, u) ->

                        val team = localTeamList.find { it.qrCardId == t.toIntOrNull() }

                        val s=(team?.empFirstName ?: "") +" " +(team?.empLastName ?: "")

                        var mTime:String
                        try {
                             // u.lastOrNull() takes the last drop of the group; its scan time
                             // loses its last three characters.
                             mTime  = u.lastOrNull()?.dropsScanTime?.let {
                                 it.dropLast(3)
                             } ?: ""

                        }catch (e:Exception){
                            mTime = ""
                        }





                        Log.d("BackgroundSyncWorkManag", "fetchDropBinData:Rowan==1281==${s}")
                        // A blank name falls back to the literal "N/A" here, not to the string
                        // resource.
                        DropEntity(
                            0,
                            t,
                            ((s).ifBlank { "N/A" }).toString(),
                            u.size.toString(),
                            mTime,
                            mainUserId
                        )
                    })

                    Log.d("BackgroundSyncWorkManag", "fetchDropBinData:Rowan==1281==${localUnSyncData.size}")

                    // For each local employee group, the row with the same id gets its count
                    // increased, or a new row is added with the local count.
                    localUnSyncData.forEach { (key, value) ->
                        val dd = drops.find {
                            it?.id==key
                        }
                        // The time is taken from the last local scan of the group.
                        val time = value.lastOrNull()?.createdAt?.longToTime() ?: ""
                        val count = value.size
                        if (dd == null){
                            val team = localTeamList.find { it.qrCardId == key.toIntOrNull() }

                            val s=(team?.empFirstName ?: "") +" " +(team?.empLastName ?: "")
                            Log.d("BackgroundSyncWorkManag", "fetchDropBinData:Rowan==1296==${s}")
                            drops.add(
                                DropEntity(
                                    0,
                                    key,
                                    s,
                                    count.toString(),
                                    time,
                                    mainUserId
                                )
                            )
                        }else{
                                // indexOf finds the first row equal to dd, which is the row
                                // returned by find above.
                                drops[drops.indexOf(dd)] = dd.copy(
                                    drops = ((dd.drops.toIntOrNull() ?: 0) + count).toString(),
                                    lastDrops = time
                                )

                        }

                    }


                    // Writes the merged list only after a successful response. On failure the rows
                    // deleted above are not reached, because both the deletes and this insert sit
                    // inside the same success branch.
                    localDb.insertAllDropEntity(drops)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        joinAll()



    }

    /**
     * Collect Bins Sync: fetches the collect bins from the server and stores the ones
     * of the current collect id that are not yet present locally.
     */
    suspend fun collectBinApiCall() {
        try {
            // The user's collect id decides which server bins are stored.
            val userData = prefGetUserData(context)
            val myCollectId = userData.collectId

            val call = retrofitApi.collectBins(
                token = getToken(context),
                clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey"))
            )

            val response = call?.awaitResponse()
            if (response?.isSuccessful == true) {
                if (response.body()?.success == true) {
                    val list: List<CollectBinData> = response.body()?.data ?: emptyList()
                    // Synced rows are deleted first, so curBinList holds only rows that are still
                    // local. Server bins are then compared against those.
                    localDb.deleteAllSyncedCollectBinEntity(mainUserId)

                    val aa = arrayListOf<CollectBinData>()
                    // Collect bins currently stored locally
                    val curBinList =
                        localDb.getAllCollectBinEntity(mainUserId).firstOrNull() ?: emptyList()

                    // A server bin is kept only when no local row has the same majorContainerId
                    // and its collectId equals the user's. For example, bin 12 with this user's
                    // collect id and no local row is added, while bin 13 of another collect id is
                    // skipped.
                    list.forEachIndexed { _, item ->
                        val exists = curBinList.find {
                            it.majorContainerId == item.majorContainerId
                        }
                        if (exists == null) {
                            if (item.collectId == myCollectId) {
                                aa.add(item)
                            }
                        }
                    }

                    val aaEntities = aa.map {
                        // Stored as synced, with createdAt 0L and the numeric weight turned into a
                        // string, where a null weight becomes "0".
                        CollectBinEntity(
                            majorContainerId = it.majorContainerId ?: 0,
                            teamId = it.teamId ?: 0,
                            lastScanOrArrivalTime = it.lastScanOrArrivalTime ?: "",
                            loadedBy = it.loadedBy ?: "",
                            latitude = it.latitude ?: 0.0,
                            longitude = it.longitude ?: 0.0,
                            status = it.status ?: 0,
                            isSynced = true,
                            weight = (it.weight ?: 0).toString(),
                            createdAt = 0L,
                            userId = mainUserId
                        )
                    }
                    // Bins that callLocalCollectBinApi deleted after upload can come back here as
                    // synced rows.
                    localDb.insertAllCollectBinEntity(aaEntities)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        joinAll()
    }

    private suspend fun callIsBraceletGetFunction(): Boolean {
        // Reads the parameter from the system parameter table written by the statistics refresh.
        val flow = localDb.getSystemParameterItem("Harvest_Universal_Bracelet", mainUserId)
        // Only a value that parses to 1 gives true. A missing or non-numeric value counts as 0.
        val isBracelet = flow.firstOrNull()?.toIntOrNull() ?: 0
        if (isBracelet == 1) return true
        return false
    }

    // =====================================
    // Fetch Team Lead by team & date
    // =====================================
    suspend fun getTeamLeadByTeamAndDateApiCall(): TeamLeadListData? {
        return try {
            // The team id comes from the stored team lead preference, and it is empty when nothing
            // is stored.
            val teamNumber = prefGetTeamLeadId(context).firstOrNull() ?: ""
            val hMap = hashMapOf(
                "data[0][julian_date]" to longToDateTime(System.currentTimeMillis()).createPartFromString(),
                "data[0][team_id]" to teamNumber.createPartFromString()
            )

            val response = retrofitApi.teamLeadByTeamAndDate(
                token = getToken(context),
                clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                partMap = hMap
            )?.execute()
            // Returns the first value of the first data item, or null on any failure, including a
            // successful response with no data.
            if (response != null && response.isSuccessful && response.body()?.success == true) {
                response.body()?.data?.firstOrNull()?.value?.firstOrNull()
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // =====================================
    // Fetch all employees (type 1)
    // =====================================
    suspend fun allEmployeeType1ApiCall(): List<AllEmpData>? {
        var tries = 0
        // Up to three attempts. A successful response returns at once, and an empty data list
        // becomes an empty list, not null. Each unsuccessful response or exception uses one try.
        while (tries < 3) {
            try {
                val response = retrofitApi.allEmployees(
                    token = getToken(context),
                    clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey"))
                )?.execute()
                // Only a received response counts as a failed try
                if (response != null) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        return response.body()?.data.orEmpty()
                    }
                    tries++
                }
            } catch (e: Exception) {
                e.printStackTrace()
                tries++
            }
        }
        // After three failed tries the result is null, unlike a successful call with no employees.
        return null
    }

    // =====================================
    // Fetch all list data (unique)
    // =====================================
    suspend fun allListDataApiCallUnique(): AllListResp? {
        return try {
            // Argument "0" here, while allListDataApiCall passes "1". The whole body is returned
            // so callBasicApis can save it.
            val response = retrofitApi.allDetails(
                "0",
                token = getToken(context),
                clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey"))
            )?.execute()
            // Any HTTP error or a body without success gives null, and so does an exception.
            if (response != null && response.isSuccessful && response.body()?.success == true) {
                response.body()
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun harvestStatDataApiCallZero(): List<HarvestTabStatisticsData>? {
        Log.d("BackgroundSyncWorkManag", "harvestStatDataApiCallZero:FlowWada1967==")
        try {
            val hMap: HashMap<String, RequestBody> = HashMap()
            hMap["julian_date"] = createPartFromString(
                longToDateTime(System.currentTimeMillis())

            )
            // Same request as harvestStatDataApiCallOne but with is_location "0". The data is
            // returned instead of being stored.
            hMap["is_location"] = createPartFromString("0")


            val retrofit = retrofitApi.harvestTabStatistics(
                getToken(context), clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")), partMap = hMap
            )

            val response = retrofit?.execute()
            // A successful body with no data returns an empty list, which callBasicApis treats as
            // a success.
            if (response != null && response.isSuccessful && response.body()?.success == true) {
                val data = response.body()?.data ?: emptyList()
                Log.d("BackgroundSyncWorkManag", "harvestStatDataApiCallZero:FlowWada1976==$data")
                return data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        joinAll()
        Log.d("BackgroundSyncWorkManag", "harvestStatDataApiCallZero:FlowWada1985==")
        return null
    }

    suspend fun getAllTeamListDataApiCall(
    ): List<TeamLeadListData>? {
        var isUnAuth = false
        try {
            // Called synchronously with execute(). A successful body with no data gives an empty
            // list.
            val retrofit = retrofitApi.teamLeadDropDown(
                token = getToken(context), clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey"))
            )
            val response = retrofit?.execute()
            if (response != null) {
                if (response.isSuccessful && response.body()?.success == true) {
                    return response.body()?.data ?: emptyList()
                }
                // The error body is checked for "Unauthenticated". That case ends in null like
                // every other failure.
                parseErrorBody(response.errorBody())?.let { errorResp ->
                    if (errorResp.message?.contains("Unauthenticated") == true) {
                        isUnAuth = true
                    }
                }
                if (isUnAuth) {
                    return null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Every failure, including exceptions and unauthenticated responses, ends in null, so callers
        // can tell "no teams" from "request failed".
        return null
    }

    suspend fun allListDataApiCall() {
        try {
            // Fetches with argument "1" and saves the body only when the response reports success.
            // On failure nothing local changes.
            val allListApiCal = retrofitApi.allDetails(
                "1", token = getToken(context), clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey"))
            )

            val data = allListApiCal?.awaitResponse()
            if (data?.isSuccessful == true && data.body()?.success == true) {
                saveAllDetailsApiResponseToLocalDb(
                    data.body(), localDb, mainUserId
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun callDeliverySync() {
        try {
            // The form values come from the delivery data in preferences, plus the delivery id of
            // the first dispatch row.
            val hMap = HashMap<String, RequestBody>()
            val deliveryDataObj = context.prefGetDeliveryData()
            // An empty driver id is sent as "0".
            val driverId = if (deliveryDataObj.driverId == "") "0" else deliveryDataObj.driverId
            val list = localDb.getAllBinNumberWithDispatchEntity(mainUserId).firstOrNull()
            // When no dispatch row exists, del_id is sent empty.
            hMap.put("del_id", createPartFromString(list?.firstOrNull()?.deliveryId ?: ""))
            hMap.put("depart_time", createPartFromString(deliveryDataObj.departureTime))
            hMap.put("arrival_time", createPartFromString(deliveryDataObj.arrivalTime))
            hMap.put(
                "driver_id",
                createPartFromString(driverId)
            )
            hMap.put("truck_plate", createPartFromString(deliveryDataObj.plateNo))
            hMap.put(
                "departed_truck",
                createPartFromString(if (deliveryDataObj.truckDeparted) "1" else "0")
            )
            hMap.put("comments", createPartFromString(deliveryDataObj.comments))
            val token: String = context.getToken()
            val clientKey: String = context.prefGetOtherData(stringPreferencesKey("clientKey"))
            // The client id parameter keeps its default value
            val call = retrofitApi.updateDelivery(
                token,
                clientKey = clientKey,
                partMap = hMap
            )
            val data = call?.awaitResponse()
            if (data?.isSuccessful == true) {
                val resp = data.body()
                if (resp?.success == true) {
                    // Only a departed truck clears the dispatch table and resets the delivery
                    // preferences. The next run's doWork then finds no delivery id and asks for a
                    // new one.
                    if (deliveryDataObj.truckDeparted) {
                        localDb.deleteAllBinNumberWithDispatchEntity(mainUserId)
                        // Resets every text field to empty and truckDeparted to false.
                        context.prefSetDeliveryData(LocalDeliveryModel("", "", "", "", false, ""))
                    }
                    val message = data.body()?.message ?: ""
                    MsgType.Success(
                        message
                    )
                } else {
                    errorMsgTypeOf(
                        data.errorBody()?.charStream(),
                        data.body()?.message ?: "",
                        context
                    )
                }
            } else {
                errorMsgTypeOf(data?.errorBody()?.charStream(), data?.body()?.message ?: "", context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MsgType.Error(
                context.getString(R.string.something_went_wrong_try_again_later),
                ""
            )
        }
        joinAll()
    }

    // Uploads the unsynced loading-scan records, marks the accepted ones as synced
    // and returns a status message for the user.
    suspend fun callLoadingSync(): String {
        // Dispatch id is the position of the dispatch name in the comma separated list,
        // offset by the base dispatch id of the day.
        fun getDispatchId(todayDispatchNames: BinNumberWithDispatchEntity?, dispatchName: String?): String {
            // Empty entries are dropped, so a trailing comma, as stored by
            // callDispatchNameSaveApiCallToFetchDeliveryId, adds no position.
            val arr = (todayDispatchNames?.dispatchesName?.split(",") ?: listOf()).filter { it.isNotEmpty() }
            var dispatchId = "0"
            try {
                // For example, names "A,B,C," with base dispatch id "10" give "11" for "B". A name
                // not in the list has index -1 and gives "9". A non-numeric base counts as 0.
                dispatchId = "${arr.indexOf(dispatchName) + (todayDispatchNames?.dispatchId?.toIntOrNull() ?: 0)}"
            } catch (e: Exception) {
            }
            return dispatchId
        }

        var msg = ""
        joinAll()
        try {
            val listBinNumberWithDispatch =
                localDb.getAllBinNumberWithDispatchEntity(mainUserId).firstOrNull()

            var todayDispatchNames = listBinNumberWithDispatch?.firstOrNull()

            val hMap: HashMap<String, RequestBody> = HashMap<String, RequestBody>()

            // Only loading scans with isSynced 0 are sent. Their positions in the filtered list
            // become the data indexes.
            var allList = localDb.getAllLoadingScanEntity(mainUserId).firstOrNull()
            allList = allList?.filter { it.isSynced == 0 }

            allList?.let { list ->
                list.forEachIndexed { index, itemLoadingScanEntity ->
                    hMap.buildMapItem("data[$index][julian_date]", itemLoadingScanEntity.createdAt.formatTimeFlow())
                    // A non-numeric bin id is sent as 0.
                    hMap.buildMapItem("data[$index][major_container_id]", "${itemLoadingScanEntity.binId.toIntOrNull() ?: 0}")
                    // Every row carries the delivery id of the first dispatch row, which
                    // callDispatchNameSaveApiCallToFetchDeliveryId stores. A missing or
                    // non-numeric id is sent as 0.
                    hMap.buildMapItem("data[$index][delivery_id]", "${todayDispatchNames?.deliveryId?.toIntOrNull() ?: 0}")
                    hMap.buildMapItem("data[$index][dispatch_id]", getDispatchId(todayDispatchNames, itemLoadingScanEntity.dispatch))
                    hMap.buildMapItem("data[$index][weight]", itemLoadingScanEntity.binWeight)
                }
            }


            // With nothing to send, no request is made and an empty message is returned.
            if (allList?.isNotEmpty() == true) {

                val response = retrofitApi.updateMajorCtnrByDelivery(getToken(context), clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")), partMap = hMap)
                    ?.awaitResponse()

                // Each item in the response reports one sent row. Its key is used as the index
                // into allList, matching the data[index] keys above.
                if (response?.isSuccessful == true && response.body()?.success == true) {
                    var isAllSynced = true
                    var syncedItems = 0
                    var failedItems = 0
                    // A status of false counts as a failure, a status of true marks that row
                    // synced, and a null status is counted in neither total.
                    response.body()?.data?.forEach { data ->
                        if (data.status == false) {
                            isAllSynced = false
                            failedItems++
                        } else if (data.status == true) {
                            syncedItems++
                            localDb.upsertItemLoadingScanEntity(allList[data.key ?: 1].copy(isSynced = 1))
                        }
                    }
                    joinAll()
                    // For example, 8 accepted rows and 2 rejected ones give the partial message
                    // with 8 and 2.
                    if (isAllSynced) {
                        msg = context.getString(R.string.loading_scan_sync_successful)
                    } else {
                        msg = context.getString(R.string.loading_scan_sync_items_synced_successfully_items_failed, syncedItems, failedItems)
                    }
                } else {
                    // A failed request turns the error body or the body's message into the text
                    // that is returned.
                    msg = errorMessageOf(response?.errorBody()?.charStream(), response?.body()?.message ?: "", context)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            msg = context.getString(R.string.something_went_wrong_try_again_later)
        }
        joinAll()
        return msg

    }

    suspend fun callDispatchNameSaveApiCallToFetchDeliveryId() {
        try {
            // Only the first dispatch row not yet synced is sent. When every row is synced, the
            // name list is empty and the method returns without a request.
            val dbList = localDb.getAllBinNumberWithDispatchEntity(mainUserId).firstOrNull() ?: emptyList()
            val singleEntity = dbList.find { !it.isSynced }
            val dispatchListStr = singleEntity?.dispatchesName?.split(",") ?: emptyList()
            val dispatchesNameList = ArrayList<String>()
            for (i in dispatchListStr){
                if (i.isNotEmpty()){
                    dispatchesNameList.add(i)
                }
            }
            // Stops here when there are no non-empty names to send.
            if (dispatchesNameList.isEmpty()){
                return
            }
            val hMap = HashMap<String, RequestBody>()
            // Each name becomes its own indexed part, such as dispatches_name[0] and
            // dispatches_name[1].
            dispatchesNameList.forEachIndexed { index, it ->
                hMap["dispatches_name[$index]"] = it.createPartFromString()
            }
            val response = retrofitApi.binWithNumberDispatches(
                this.context.getToken(), clientKey = prefGetOtherData(this.context, stringPreferencesKey("clientKey")),
                partMap = hMap)?.awaitResponse()
            // On success the table is replaced by one synced row built from the first data item.
            if (response != null && response.isSuccessful && response.body()?.success == true){
                val dispatchAPIRespFirst = response.body()?.data?.firstOrNull()
                var dispatchesName = ""
                // Non-empty names are joined with a trailing comma each, so ["A","","B"] becomes
                // "A,B,". getDispatchId in callLoadingSync splits this back.
                dispatchAPIRespFirst?.dispatchesName?.forEach {
                    if (it.isNotEmpty()) {
                        dispatchesName+= "$it,"
                    }
                }
                // The delete and insert leave exactly one dispatch row. Its firstDispatchId
                // becomes the base that callLoadingSync adds name positions to.
                localDb.deleteAllBinNumberWithDispatchEntity(mainUserId)
                val entityToSave = BinNumberWithDispatchEntity(
                    numberDispatches = dispatchAPIRespFirst?.numberDispatches ?: "",
                    dispatchesName = dispatchesName,
                    deliveryId = dispatchAPIRespFirst?.deliveryId ?: "",
                    dispatchId = dispatchAPIRespFirst?.firstDispatchId ?: "",
                    createdAt = System.currentTimeMillis(),
                    isSynced = true,
                    userId = mainUserId,
                )
                localDb.insertBinNumberWithDispatchEntity(entityToSave)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        joinAll()
    }

    private suspend fun callLocalCollectBinApi(){
        // The DAO flag decides whether to upload. A null flag counts as false and skips the
        // request.
        val isSyncNeeded = localDb.hasUnsyncedCollectBinFlag(mainUserId).firstOrNull() ?: false
        if (!isSyncNeeded){
            return
        }
        try {
            // Every collect bin not yet synced is sent, indexed in DAO order, with its container
            // id, creation time and weight.
            val hMap = HashMap<String, RequestBody>()
            (localDb.getAllSyncedOrLocalCollectBinEntity(false, mainUserId).firstOrNull() ?: emptyList()).forEachIndexed { index, it ->
                hMap.buildMapItem("data[$index][major_container_id]", "${it.majorContainerId}")
                hMap.buildMapItem("data[$index][julian_date]", it.createdAt.formatTimeFlow())
                hMap.buildMapItem("data[$index][weight]", it.weight)
            }
            // Uses the same token and client key parts as the other requests.
            val response = retrofitApi.binDetailsByArrival(
                this.context.getToken(), clientKey = prefGetOtherData(this.context, stringPreferencesKey("clientKey")),
                partMap = hMap)?.awaitResponse()
            if (response != null && response.isSuccessful && response.body()?.success == true){
                // Only rows the server marks with status true are deleted locally. Rejected rows
                // stay for the next run.
                response.body()?.data?.forEach {
                    if (it.status == true){
                        localDb.deleteMatchingCollectBinEntity(it.majorContainerId ?: 0, mainUserId)
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    ///********************************************************///
    ///****************Harvest_api_functions*******************///
    ///********************************************************///

    /// call 'merged-sync' intermediate functions api
    private suspend fun mainChunkHarvestSyncApi() : ChunkErrorData {
        // One main uuid ties together every chunk of this run, while each loop pass creates its
        // own chunk uuid.
        val harvestSyncMainUuid = UUID.randomUUID().toString()
        var flag = true
        var chunkMasterData =
            ChunkErrorData(
                parentErrorCount = 0,
                childErrorCount = 0,
                parentTotalCount = 0,
                childTotalCount = 0,
                flag = true
            )

        /// main loop
        while (flag) {
            /// Generate a new unique UUID
            val harvestSyncId = UUID.randomUUID().toString()
            // Each pass builds and sends one chunk. Its flag reports whether rows were left out
            // because the chunk was full.
            val chunkData = callMergedSyncHarvestApi(harvestSyncMainUuid, harvestSyncId)

            /// Aggregate the results manually
            chunkMasterData = chunkMasterData.copy(
                parentErrorCount = chunkMasterData.parentErrorCount + chunkData.parentErrorCount,
                childErrorCount = chunkMasterData.childErrorCount + chunkData.childErrorCount,
                parentTotalCount = chunkMasterData.parentTotalCount + chunkData.parentTotalCount,
                childTotalCount = chunkMasterData.childTotalCount + chunkData.childTotalCount,
                flag = chunkData.flag
            )

            // The loop ends when a chunk reports no more data. An exception inside
            // callMergedSyncHarvestApi leaves the flag false and also ends the loop.
            flag = chunkData.flag

            joinAll()

            /// Process is done update db accordingly
            if (!flag && (chunkMasterData.parentErrorCount == 0) && (chunkMasterData.childErrorCount == 0)) {
                // The preference is cleared only after the last chunk, and only when every chunk
                // of the run had zero parent and child errors.
                prefSetIsTeamListItemDeleted(context, false)
            }
            joinAll()
        }
        return chunkMasterData
    }

    /**
     * Supplies the notification WorkManager shows when this work runs in the foreground.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    /**
     * Builds an ongoing notification on the "sync_channel" channel with notification id 1.
     */
    private fun createForegroundInfo(): ForegroundInfo {
        val notification = NotificationCompat.Builder(applicationContext, "sync_channel")
            .setContentTitle("Sync in progress")
            .setContentText("Syncing data...")
            .setSmallIcon(R.drawable.plots)
            .setOngoing(true)
            .build()

        return ForegroundInfo(1, notification)
    }

    ///********************************************************///
    ///******************Team_modules_functions****************///
    ///********************************************************///

    /// this function call api for deleting team member
    suspend fun deleteTeamMembersApiCall(hMapDeleteApi:HashMap<String, RequestBody>){
        val token = getToken(context)
        val clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey"))
        // The response is awaited, but no local data changes whether it succeeds or fails.
        retrofitApi.deleteTeamMembers(
            token = token,
            clientKey = clientKey,
            partMap = hMapDeleteApi
        )?.awaitResponse()?.apply {
            if (isSuccessful) {
                if (body()?.success == true) {
                    joinAll()
                }
            }
        }
        joinAll()
    }

    // Sends one chunk of harvest and team data to the server, stores the results and reports the
    // chunk's error counts.
    suspend fun callMergedSyncHarvestApi(
        mainHarvestUuid: String,
        chunkUuid: String,
    ): ChunkErrorData {
        // Shared with the map builder, which updates them while filling the chunk
        val isMoreData = Ref.BooleanRef()
        // While the chunk is being built, buildFinalMap uses these two as running totals of team
        // rows and drops placed. After the response they hold the error counts instead.
        val parentErrorCount = Ref.IntRef()
        val childErrorCount = Ref.IntRef()
        var parentTotalCount = 0
        var childTotalCount = 0
        try {
            //DELETE ALL TEAM DATA
            val hMapDeleteApi = HashMap<String, RequestBody>()
            // Every saved team row of this user is a candidate for the chunk, whatever its date.
            val dbTeamMemberListData = localDb.getAllTeamSavedEntity(mainUserId).firstOrNull()
                ?: emptyList()

            //IF NO TEAM MEMBER WITHOUT A TIMESHEET LINE ID WAS SAVED TODAY THEN DELETE ALL THE ITEMS USING THIS DATE TIME
            val tSheet0List = dbTeamMemberListData.filter { item ->
                val tSheetId = item.tSheetLineId.toIntOrNull() ?: 0
                // A line id that is missing, non-numeric or not above 0 counts as no line id. An
                // unparseable timestamp gives a null date, which never equals today.
                if (tSheetId <= 0) {
                    val itemDate = item.timestamp.toLongOrNull()?.let {
                        longToDateOnly(it)
                    }
                    val currentDate = longToDateOnly(System.currentTimeMillis())
                    itemDate == currentDate
                } else
                    false
            }
            // The delete request for today's date is sent only when no row saved today lacks a
            // line id, which includes the case of an empty team list.
            if (tSheet0List.isEmpty()) {
                val deleteDate: RequestBody =
                    longToDateTime(System.currentTimeMillis()).createPartFromString()
                hMapDeleteApi["julian_date"] = deleteDate
                deleteTeamMembersApiCall(hMapDeleteApi)
            }

            joinAll()

            // All unsynced scans are handed to the response processor, not just the ones placed in
            // this chunk.
            val harvestScanList = localDb.getAllHarvestScanEntity(mainUserId).firstOrNull()
            val allDropList = harvestScanList?.filter { item ->
                item.isSynced == 0
            } ?: emptyList()

            Log.d("BackgroundSyncWorkManag", "buildMapItem:==============")
            val requestBodyHMap = HashMap<String, RequestBody>()

            // Both uuids go into the request, so the server can group chunks of one run and answer
            // for one chunk later in lastDataChunkApiCall.
            requestBodyHMap.buildMapItem("app_sync_uuid", mainHarvestUuid)
            requestBodyHMap.buildMapItem("app_sync_chunk_uuid", chunkUuid)

            val dropsGoingInCurrentChunk = arrayListOf<HarvestScanEntity>()
            val teamMemberAddedToSyncChunk = mutableListOf<TeamSavedEntity>()
            var indexCount = 0
            // Team rows are added while the drop total is below HARVEST_CHUNK_SIZE. Once it is
            // reached, each remaining row only sets the more-data flag. Rows are written from
            // data[1] onward, because buildFinalMap adds 1 to the index.
            dbTeamMemberListData.forEachIndexed { _, entity: TeamSavedEntity ->

                if (childErrorCount.element < HARVEST_CHUNK_SIZE) {
                    // Collected for this chunk but not read again in this method.
                    teamMemberAddedToSyncChunk.add(entity)
                    buildFinalMap(
                        mainHarvestUuid, requestBodyHMap,
                        parentErrorCount,
                        childErrorCount,
                        isMoreData,
                        dropsGoingInCurrentChunk,
                        chunkUuid, indexCount, entity, entity.empId.toString())
                    indexCount += 1
                } else
                    isMoreData.element = true
            }
            joinAll()

            // Saved before the response replaces the counters, so these stay the numbers of rows
            // and drops placed in the chunk.
            parentTotalCount = parentErrorCount.element
            childTotalCount = childErrorCount.element

            // The scans of this chunk are stored with the chunk and main uuids before the request
            // is sent.
            localDb.upsertItemHarvestScanEntity(dropsGoingInCurrentChunk)
            // Sent through the second API instance, not the one used by the other requests.
            val callSyncHarvestAPI = retrofitNoRetryApi.syncTeamAndHarvestData(
                token = getToken(context),
                clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                partMap = requestBodyHMap
            )?.awaitResponse()
            if (callSyncHarvestAPI?.isSuccessful == true) {
                val response = callSyncHarvestAPI.body()
                if (response?.success == true) {
                    val data = response.data

                    // Gets the response items plus the counts, and returns a triple whose second
                    // and third values become the parent and child error counts.
                    val updateList = onDataOfHarvestIsSyncedInApiAndResponseNeedsToProcess(
                        localDb,
                        mainUserId, context,
                        data ?: emptyList(),
                        allDropList, chunkUuid,
                        parentErrorCount.element, childErrorCount.element,
                        parentTotalCount, childTotalCount
                    )
                    // When the request fails, this is never reached and the error counts stay
                    // equal to the totals. For example, 4 rows and 120 drops report 4 and 120
                    // errors, so mainChunkHarvestSyncApi does not clear its preference.
                    parentErrorCount.element = updateList.second
                    childErrorCount.element = updateList.third
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // isMoreData tells mainChunkHarvestSyncApi whether to send another chunk.
        return ChunkErrorData(
            parentErrorCount.element,
            childErrorCount.element,
            parentTotalCount,
            childTotalCount, isMoreData.element)
    }

    private suspend fun buildFinalMap(
        mainHarvestUuid: String,
        harvestMap: HashMap<String, RequestBody>,
        totalEmpCount: Ref.IntRef,
        totalJobsCount: Ref.IntRef,
        isMoreDataToSync: Ref.BooleanRef,
        chunkHarvestScanSubList: ArrayList<HarvestScanEntity>,
        chunkUuid: String,
        it: Int,
        entity: TeamSavedEntity,
        empId: String,
    ) {
        // The saved row's timestamp gives the day bounds for its scans. An unparseable timestamp
        // counts as 0.
        val savedAtMillis = entity.timestamp.toLongOrNull() ?: 0
        val startDateMili =
            savedAtMillis.getDayStartAndEndMilliseconds().first
        val endDateMili =
            savedAtMillis.getDayStartAndEndMilliseconds().second

        // Finds this QR card's scans within that day, filtered by the main uuid as well.
        val dropList = localDb.filterHarvestScanBy(
            startDateMili, endDateMili, entity.qrCardId.toString(), mainUserId, mainHarvestUuid
        ).firstOrNull() ?: emptyList()

        // Each team field goes under data[it + 1], so the first row is data[1].
        harvestMap.buildMapItem(
            "data[${it + 1}][julian_date]", savedAtMillis.longToDateTime()
        )
        harvestMap.buildMapItem(
            "data[${it + 1}][emp_id]", empId
        )
        harvestMap.buildMapItem(
            "data[${it + 1}][emp_first_name]", entity.empFirstName
        )
        harvestMap.buildMapItem(
            "data[${it + 1}][emp_last_name]", entity.empLastName
        )
        harvestMap.buildMapItem(
            "data[${it + 1}][qr_card_id]", entity.qrCardId.toString()
        )
        harvestMap.buildMapItem(
            "data[${it + 1}][tsheet_line_id]", entity.tSheetLineId
        )
        // Counts the team row even when it has no scans.
        totalEmpCount.element++

        if (dropList.isNotEmpty()) {
            // Bin count
            val binCount = Ref.IntRef()


            // Group drops by bin and treatment
            val groupedMap = dropList.groupBy { it.binId to it.treatmentId }

            // Loop through groups; stops once the chunk holds 1000 drops
            outer@ for ((key, dropsInBin) in groupedMap) {
                // Major container ID
                harvestMap.buildMapItem(
                    "data[${it + 1}][harvest][${binCount.element}][major_container]",
                    (key.first.toIntOrNull() ?: 0).toString()
                )
                // Treatment ID
                harvestMap.buildMapItem(
                    "data[${it + 1}][harvest][${binCount.element}][treatment_id]",
                    (key.second.toIntOrNull() ?: 0).toString()
                )

                // Drops inside bin
                for ((dropIndex, dropScan) in dropsInBin.withIndex()) {
                    // For example, with a limit of 10 and 9 drops already placed, entering a bin
                    // with 3 scans adds one scan, reaches 10 and stops at the second. That bin's
                    // header is still written with just one scan.
                    if (totalJobsCount.element < HARVEST_CHUNK_SIZE) {
                        chunkHarvestScanSubList.add(
                            dropScan.copy(
                                uuid = chunkUuid,
                                mainUuid = mainHarvestUuid
                            )
                        )
                        // Drop scan time
                        harvestMap.buildMapItem(
                            "data[${it + 1}][harvest][${binCount.element}][scan_times][$dropIndex]",
                            dropScan.createdAt.longToDateTime()
                        )
                        // Latitude
                        harvestMap.buildMapItem(
                            "data[${it + 1}][harvest][${binCount.element}][latitudes][$dropIndex]",
                            "${dropScan.latitude}"
                        )
                        // Longitude
                        harvestMap.buildMapItem(
                            "data[${it + 1}][harvest][${binCount.element}][longitudes][$dropIndex]",
                            "${dropScan.longitude}"
                        )
                    } else {
                        // Marks that the chunk is full and leaves both loops, so later bins of
                        // this member are left out of this chunk.
                        isMoreDataToSync.element = true
                        break@outer
                    }
                    // The drop total grows only for scans actually added to the chunk.
                    totalJobsCount.element++
                }
                // Each bin and treatment pair takes the next harvest index for this team row.
                binCount.element++
            }
        } else {
            // A member without scans still sets the more-data flag when the chunk is already full.
            if (totalJobsCount.element >= HARVEST_CHUNK_SIZE) {
                isMoreDataToSync.element = true
            }
        }
    }

    suspend fun lastDataChunkApiCall(
        chunkUuid: String
    ) {
        // The request carries only the chunk uuid, along with the platform string "Android" passed
        // to the call.
        val appSyncChunkUuid = HashMap<String, RequestBody>().apply {
            put("app_sync_chunk_uuid", createPartFromString(chunkUuid))
        }
        try {
            val tokenFlow = context.getToken()
            // Asks the server for the saved result of an earlier chunk.
            val call: Call<SyncTeamHarvestResp>? = retrofitApi.getSyncHistorySummary(
                tokenFlow,
                context.prefGetOtherData(stringPreferencesKey("clientKey")),
                "Android",
                appSyncChunkUuid
            )

            val response = call?.awaitResponse()
            if (response != null && response.isSuccessful && response.body()?.success == true) {
                val favDbData =
                    response.body()?.data ?: emptyList()

                // Processes the returned items against every unsynced scan, with all four counts
                // passed as 0. Its result is not used.
                onDataOfHarvestIsSyncedInApiAndResponseNeedsToProcess(
                    localDb,
                    mainUserId,
                    context,
                    favDbData,
                    localDb.getAllNotSyncedHarvestScanEntity(mainUserId).firstOrNull()
                        ?: emptyList(),
                    chunkUuid,
                    0,
                    0,
                    0,
                    0,
                )
                joinAll()
            } else {
                // An unauthenticated error returns early. Any other failure also just ends the
                // method, so the uuid is tried again on a later run.
                val errorBody = parseErrorBody(response?.errorBody())
                if (errorBody?.message?.contains("Unauthenticated") == true) {
                    return
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun callSyncSelectedSingleTeamLeaderApi() {
        try {
            //get team lead from datastore.
            val teamLeadId = prefGetTeamLeadId(context).firstOrNull() ?: ""
            //find the entry in the local db that was selected on the current date.
            val teamLeadSelectedEntityList =
                localDb.getAllTeamLeadSelectedEntity(mainUserId).firstOrNull() ?: return
            // Only a team lead picked today is sent. With no such entry, the method returns before
            // making a request.
            val teamLeadSelectedEntity = teamLeadSelectedEntityList.find {
                longToDateOnly(it.createdAt) == longToDateOnly(System.currentTimeMillis())
            } ?: return

            // The team id comes from preferences and the team lead id from today's local pick,
            // both dated with the current time.
            val params = HashMap<String, RequestBody>()
            params["data[0][julian_date]"] = createPartFromString(longToDateTime(System.currentTimeMillis()))
            params["data[0][team_id]"] = createPartFromString(teamLeadId)
            params["data[0][team_lead_id]"] =
                createPartFromString(teamLeadSelectedEntity.teamLead.toString())

            val response: Response<TeamLeadByTeamAndDateResp>? =
            retrofitApi.updateTeamLead(
                token = getToken(context),
                clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                partMap = params
            )?.awaitResponse()
            // Success changes nothing locally. callBasicApis later marks today's pick as synced in
            // any case.
            if (response?.isSuccessful == true) {
                val model = response.body()
                if (model?.success == true) {
                    return
                }
            }

            // On failure the error body is parsed, and an unauthenticated response simply returns.
            val errorResponse = parseErrorBody(response?.errorBody())
            if (errorResponse?.message?.contains("Unauthenticated") == true) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}

private const val TAG = "BackgroundSyncWorkManag"
