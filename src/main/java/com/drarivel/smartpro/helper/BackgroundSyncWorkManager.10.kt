package com.drarivel.smartpro.helper

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.drarivel.smartpro.R
import com.drarivel.smartpro.model.StoreTeamMemberResp
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.viewmodel.homeViewModel.ChunkErrorData
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.joinAll
import okhttp3.RequestBody
import retrofit2.awaitResponse

/**
 * Runs the chunked harvest sync and team member deletion as a coroutine worker.
 */
class BackgroundSyncWorkManager(appContext : Context, params : WorkerParameters) : CoroutineWorker(appContext,params) {

    private val retrofitApi = RetrofitBuilder.getRetrofitClientInstance().create(RetrofitAPI::class.java)

    ///********************************************************///
    ///****************Harvest_api_functions*******************///
    ///********************************************************///

    /// call 'merged-sync' intermediate functions api
    private suspend fun mainChunkHarvestSyncApi() : ChunkErrorData {
        // One id is shared by every chunk of this run, while each request gets its own id.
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
            val chunkData = callMergedSyncHarvestApi(harvestSyncMainUuid, harvestSyncId)

            /// Aggregate the results manually
            chunkMasterData = chunkMasterData.copy(
                parentErrorCount = chunkMasterData.parentErrorCount + chunkData.parentErrorCount,
                childErrorCount = chunkMasterData.childErrorCount + chunkData.childErrorCount,
                parentTotalCount = chunkMasterData.parentTotalCount + chunkData.parentTotalCount,
                childTotalCount = chunkMasterData.childTotalCount + chunkData.childTotalCount,
                flag = chunkData.flag
            )

            // A chunk whose flag is false ends the loop, so the returned counts cover every chunk
            // sent.
            flag = chunkData.flag

            joinAll()

            /// Process is done update db accordingly
            if (!flag && (chunkMasterData.parentErrorCount == 0) && (chunkMasterData.childErrorCount == 0)) {
                prefSetIsTeamListItemDeleted(context, false)
            }
            joinAll()
        }
        return chunkMasterData
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    private fun createForegroundInfo(): ForegroundInfo {
        // On Android 8 and later, the notification appears only if a channel with this id exists.
        val notification = NotificationCompat.Builder(applicationContext, "sync_channel")
            .setContentTitle("Sync in progress")
            .setContentText("Syncing data...")
            .setSmallIcon(R.drawable.plots)
            .setOngoing(true)
            .build()

        // The fixed id 1 means repeated calls replace the same notification.
        return ForegroundInfo(1, notification)
    }

    private val context : Context = appContext

    ///********************************************************///
    ///******************Team_modules_functions****************///
    ///********************************************************///

    /// this function call api for deleting team member
    suspend fun deleteTeamMembersApiCall(hMapDeleteApi:HashMap<String, RequestBody>){
        val token = getToken(context)
        val clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey"))
        retrofitApi.deleteTeamMembers(
            authToken = token,
            id = clientKey,
            data = hMapDeleteApi
        )?.awaitResponse()?.apply {
            // Only a successful response whose body has success set to true counts. A null call or
            // a failure throws nothing.
            if (isSuccessful) {
                if ((body() as StoreTeamMemberResp?)?.success == true) {
                    joinAll()
                }
            }
        }
        joinAll()
    }
}
