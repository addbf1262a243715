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

class BackgroundSyncWorkManager(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    val retrofitApi: RetrofitAPI = RetrofitModule.instance
    val retrofitNoRetryApi: RetrofitAPI = RetrofitModule.noRetryInstance

    val localDb: DataModelDao = DataModelDatabase.getInstance(context).dao

    var sysUserRoleId: String = ""
    var mainUserId : Int = 0

    var saveLoaderModuleDeliveryData = false
    var syncChanges = false
    var isAppOpened = false
    var isClearedTeam = false

    override suspend fun doWork(): Result {

        return try {

            // Returned unchanged unless the "1001" branch runs, so callers always get a
            // harvestChunkDataResp value.
            var harvestChunkDataRespPojo = ChunkErrorData(0, 0, 0, 0,true)

            val prefClass = prefGetUserData(context)
            sysUserRoleId = prefClass.sysUserRoleId
            mainUserId = prefGetUserId(context)

            // A missing key reads as false, so a request with no input data skips every sync
            // branch and only the basic APIs run.
            saveLoaderModuleDeliveryData = inputData.getBoolean("saveLoaderModuleDeliveryData", false)
            syncChanges = inputData.getBoolean("syncChanges", false)
            isAppOpened = inputData.getBoolean("isAppOpened", false)
            isClearedTeam = inputData.getBoolean("isClearedTeam", false)

            if (syncChanges) {
                if (sysUserRoleId == "1001") {

                    callSyncSelectedSingleTeamLeaderApi()
                    // Sends the pending chunks of every unsynced uuid before the main chunk sync
                    localDb.getUniqueUnsyncedUuids(mainUserId).firstOrNull()
                        ?.forEach { uuid ->
                            if (uuid.isNotEmpty())
                                lastDataChunkApiCall(uuid)
                        }
                    // Runs after the per-uuid chunk calls so those pending chunks go out first.
                    harvestChunkDataRespPojo = mainChunkHarvestSyncApi()

                } else if (sysUserRoleId == "1002") {

                    callLocalCollectBinApi()

                    // No delivery id stored locally yet, so fetch one first
                    if (localDb.getAllBinNumberWithDispatchEntity(mainUserId)
                            .firstOrNull()?.firstOrNull()?.deliveryId.isNullOrEmpty()
                    ) {
                        callDispatchNameSaveApiCallToFetchDeliveryId()
                    }

                    callLoadingSync()

                    if (saveLoaderModuleDeliveryData) {
                        callDeliverySync()
                        allListDataApiCall()
                    }
                }
            }

            joinAll()


            // Runs for both roles whether or not syncChanges is set, and only after the sync steps
            // above have finished.
            if (sysUserRoleId == "1001" || sysUserRoleId == "1002") {
                callBasicApis(isAppOpened)
            }

            Result.success(workDataOf("message" to "", "harvestChunkDataResp" to Gson().toJson(harvestChunkDataRespPojo)))

        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()

        }
    }

}
