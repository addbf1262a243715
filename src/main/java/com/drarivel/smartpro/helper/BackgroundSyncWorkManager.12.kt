package com.drarivel.smartpro.helper

import android.content.Context
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.model.SyncTeamHarvestResp
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.HarvestScanEntity
import com.drarivel.smartpro.room.TeamSavedEntity
import com.drarivel.smartpro.viewmodel.getErrorResp2
import com.drarivel.smartpro.viewmodel.homeViewModel.buildMapItem
import com.drarivel.smartpro.viewmodel.homeViewModel.onDataOfHarvestIsSyncedInApiAndResponseNeedsToProcess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.awaitResponse

class BackgroundSyncWorkManager(
    private val context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    // Database Access Object
    private val localDb = DatabaseHelper.getInstance(context).localDataModelDao()

    // Current User ID
    private var mainUserId: Int = APP_CURRENT_MAIN_USER_ID

    // Retrofit API Interface Instance
    private val retrofitApi = RetrofitAPI.invoke(context)
    /**
     * Adds one employee's row and that employee's drops for the entity's day to the form map,
     * sharing counters with the caller through Ref holders.
     */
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
        fun2Return: String?,
    ) {
        // An unparsable timestamp falls back to 0, so the row and the drop query use the day
        // containing epoch zero.
        val conversationDateMilli = entity.timestamp.toLongOrNull() ?: 0
        val startDateMili =
            conversationDateMilli.getDayStartAndEndMilliseconds().first
        val endDateMili =
            conversationDateMilli.getDayStartAndEndMilliseconds().second

        // Drops are limited to this card, user and main harvest within the entity's day.
        val dropList = localDb.filterHarvestScanBy(
            startDateMili, endDateMili, entity.qrCardId.toString(), mainUserId, mainHarvestUuid
        ).firstOrNull() ?: emptyList()

        // Form indices are one-based: it = 0 writes keys such as "data[1][julian_date]".
        harvestMap.buildMapItem(
            "data[${it + 1}][julian_date]", conversationDateMilli.longToDateTime()
        )
        harvestMap.buildMapItem(
            "data[${it + 1}][emp_id]", fun2Return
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
        // Counts the employee even when no drops are found, so rows without harvest still go out.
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
                    // totalJobsCount is shared across employees, so a chunk holds at most 1000
                    // drops. When the cap is reached, the rest of the drops and groups wait for a
                    // later chunk.
                    if (totalJobsCount.element < 1000) {
                        // Each drop is tagged with the chunk and main harvest UUIDs so the
                        // response can be matched back to local rows.
                        chunkHarvestScanSubList.add(
                            dropScan.copy(
                                chunkUuid = chunkUuid,
                                mainHarvestUuid = mainHarvestUuid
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
                        isMoreDataToSync.element = true
                        // Leaves every remaining group, not just this bin.
                        break@outer
                    }
                    // Counts only drops that were added.
                    totalJobsCount.element++
                }
                // Bin index restarts at 0 for each employee, giving keys like
                // "data[1][harvest][0][major_container]". Drop index restarts per bin.
                binCount.element++
            }
        } else {
            // An employee without drops still flags more data once the cap is already reached.
            if (totalJobsCount.element >= 1000) {
                isMoreDataToSync.element = true
            }
        }
    }

    /**
     * Sends only the chunk UUID to fetch the server summary, then reconciles local scans with
     * zeroed counters.
     */
    suspend fun lastDataChunkApiCall(
        chunkUuid: String
    ) {
        val appSyncChunkUuid = HashMap<String, RequestBody>().apply {
            put("app_sync_chunk_uuid", createPartFromString(chunkUuid))
        }
        try {
            val tokenFlow = context.getToken()
            val call: Call<SyncTeamHarvestResp?>? = retrofitApi.getSyncHistorySummary(
                tokenFlow,
                context.prefGetOtherData(PreferencesKeys.stringKey("clientKey")),
                null,
                appSyncChunkUuid
            )

            val response = call?.awaitResponse()
            if (response != null && response.isSuccessful && response.body()?.success == true) {
                val favDbData =
                    response.body()?.data ?: emptyList()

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
                val errorBody = getErrorResp2(response?.errorBody())
                if (errorBody?.message?.contains("Unauthenticated") == true) {
                    return
                }
            }

        } catch (e: Exception) {
            // Failures are logged and swallowed, so the caller carries on.
            e.printStackTrace()
        }
    }
}
