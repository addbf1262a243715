package com.drarivel.smartpro.helper

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.HarvestScanEntity
import com.drarivel.smartpro.room.TeamSavedEntity
import com.drarivel.smartpro.viewmodel.homeViewModel.ChunkErrorData
import com.drarivel.smartpro.viewmodel.homeViewModel.buildMapItem
import com.drarivel.smartpro.viewmodel.homeViewModel.onDataOfHarvestIsSyncedInApiAndResponseNeedsToProcess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import okhttp3.RequestBody
import retrofit2.awaitResponse

/**
 * The lateinit fields must be set before callMergedSyncHarvestApi runs; otherwise the access
 * throws inside the try, and zero counts are returned.
 */
class BackgroundSyncWorkManager(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private lateinit var localDb: DataModelDao
    private lateinit var retrofitNoRetryApi: RetrofitAPI
    private var mainUserId: Int = 0

    // Sends one chunk of harvest and team data to the server, stores the results and reports the
    // chunk's error counts.
    suspend fun callMergedSyncHarvestApi(
        mainHarvestUuid: String?,
        chunkUuid: String?,
    ): ChunkErrorData {
        // Shared with the map builder, which updates them while filling the chunk
        val isMoreData = Ref.BooleanRef()
        val parentErrorCount = Ref.IntRef()
        val childErrorCount = Ref.IntRef()
        var parentTotalCount = 0
        var childTotalCount = 0
        try {
            //DELETE ALL TEAM DATA
            val hMapDeleteApi = HashMap<String, RequestBody>()
            // Only the first emission of the Flow is read. An empty flow gives an empty list.
            val dbTeamMemberListData = localDb.getAllTeamSavedEntity(mainUserId).firstOrNull()
                ?: emptyList()

            //IF NO TEAM MEMBER WITHOUT A TIMESHEET LINE ID WAS SAVED TODAY THEN DELETE ALL THE ITEMS USING THIS DATE TIME
            val tSheet0List = dbTeamMemberListData.filter { item ->
                val tSheetId = item.tSheetLineId.toIntOrNull() ?: 0
                // A non-numeric tSheetLineId counts as 0, so that member is treated as having no
                // timesheet line.
                if (tSheetId <= 0) {
                    // An unparseable timestamp gives null, which never equals today's date, so
                    // that member is left out.
                    val itemDate = item.timestamp.toLongOrNull()?.let {
                        longToDateOnly(it)
                    }
                    val currentDate = longToDateOnly(System.currentTimeMillis())
                    itemDate == currentDate
                } else
                    false
            }
            if (tSheet0List.isEmpty()) {
                val deleteDate: RequestBody =
                    longToDateTime(System.currentTimeMillis()).createPartFromString()
                hMapDeleteApi["julian_date"] = deleteDate
                deleteTeamMembersApiCall(hMapDeleteApi)
            }

            joinAll()

            val harvestScanList = localDb.getAllHarvestScanEntity(mainUserId).firstOrNull()
            // This is captured before the chunk is built. A null list gives no drops.
            val allDropList = harvestScanList?.filter { item ->
                item.isSynced == 0
            } ?: emptyList()

            Log.d("BackgroundSyncWorkManag", "buildMapItem:==============")
            val requestBodyHMap = HashMap<String, RequestBody>()

            buildMapItem(requestBodyHMap, "app_sync_uuid", mainHarvestUuid)
            buildMapItem(requestBodyHMap, "app_sync_chunk_uuid", chunkUuid)

            val dropsGoingInCurrentChunk = mutableListOf<HarvestScanEntity>()
            val teamMemberAddedToSyncChunk = mutableListOf<TeamSavedEntity>()
            var indexCount = 0
            // Once childErrorCount reaches 1000, the remaining members are skipped and isMoreData
            // is set.
            dbTeamMemberListData.forEachIndexed { _, entity: TeamSavedEntity ->

                if (childErrorCount.element < 1000) {
                    teamMemberAddedToSyncChunk.add(entity)
                    callMergedSyncHarvestApiBuildFinalMap(
                        mainHarvestUuid, requestBodyHMap,
                        parentErrorCount,
                        childErrorCount,
                        isMoreData,
                        dropsGoingInCurrentChunk,
                        chunkUuid, indexCount, entity, entity.empId.toString())
                    // This counts only the members that were added, not every member visited.
                    indexCount += 1
                } else
                    isMoreData.element = true
            }
            joinAll()

            // These are snapshots taken before response processing overwrites the error refs.
            parentTotalCount = parentErrorCount.element
            childTotalCount = childErrorCount.element

            // Drops assigned to this chunk are stored before the request, so they stay stored even
            // if the call fails.
            localDb.upsertItemHarvestScanEntity(dropsGoingInCurrentChunk)
            val callSyncHarvestAPI = retrofitNoRetryApi.syncTeamAndHarvestData(
                token = getToken(context),
                clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                partMap = requestBodyHMap
            )?.awaitResponse()
            // An unsuccessful or null response leaves the counts as they were built.
            if (callSyncHarvestAPI?.isSuccessful == true) {
                val response = callSyncHarvestAPI.body()
                if (response?.success == true) {
                    val data = response.data

                    val updateList = onDataOfHarvestIsSyncedInApiAndResponseNeedsToProcess(
                        localDb,
                        mainUserId, context,
                        data ?: emptyList(),
                        allDropList, chunkUuid,
                        parentErrorCount.element, childErrorCount.element,
                        parentTotalCount, childTotalCount
                    )
                    parentErrorCount.element = updateList.second
                    childErrorCount.element = updateList.third
                }
            }

        } catch (ex: Exception) {
            // Any failure returns the counts reached so far. The totals stay 0 if it happens
            // before they are set.
            ex.printStackTrace()
        }
        return ChunkErrorData(
            parentErrorCount.element,
            childErrorCount.element,
            parentTotalCount,
            childTotalCount, isMoreData.element)
    }

}
