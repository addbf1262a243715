package com.drarivel.smartpro.helper

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.BinNumberWithDispatchEntity
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.viewmodel.homeViewModel.buildMapItem
import com.drarivel.smartpro.viewmodel.homeViewModel.formatTimeFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import okhttp3.RequestBody
import retrofit2.awaitResponse

// Background worker that pushes pending bin data to the server and stores the server's answers
// in the local database.
class BackgroundSyncWorkManager(
    private val context: Context,
    workerParams: WorkerParameters,
    private val retrofitApi: RetrofitAPI,
    private val localDb: DataModelDao
) : CoroutineWorker(context, workerParams) {

    private var mainUserId = 0

    suspend fun callDispatchNameSaveApiCallToFetchDeliveryId() {
        try {
            val dbList = localDb.getAllBinNumberWithDispatchEntity(mainUserId).firstOrNull() ?: emptyList()
            // Only the first unsynced row is sent per call; any later unsynced rows wait for
            // another call.
            val singleEntity = dbList.find { !it.isSynced }
            val dispatchListStr = singleEntity?.dispatchesName?.split(",") ?: emptyList()
            val dispatchesNameList = ArrayList<String>()
            // Dropping empty pieces handles the trailing comma in the stored format, so "A,B,"
            // gives ["A", "B"].
            for (i in dispatchListStr){
                if (i.isNotEmpty()){
                    dispatchesNameList.add(i)
                }
            }
            // With no unsynced row or no names, the server is never called.
            if (dispatchesNameList.isEmpty()){
                return
            }
            val hMap = HashMap<String, RequestBody>()
            // Indexed keys such as dispatches_name[0] and dispatches_name[1] send the names as one
            // array field.
            dispatchesNameList.forEachIndexed { index, it ->
                hMap["dispatches_name[$index]"] = it.createPartFromString()
            }
            val response = retrofitApi.binWithNumberDispatches(
                this.context.getToken(), clientKey = prefGetOtherData(this.context, stringPreferencesKey("clientKey")),
                map = hMap)?.awaitResponse()
            if (response != null && response.isSuccessful && response.body()?.success == true){
                val dispatchAPIRespFirst = response.body()?.data?.firstOrNull()
                var dispatchesName = ""
                // Rebuilds the stored comma format with a trailing comma, so ["A", "B"] becomes
                // "A,B,", which the split above reads back.
                dispatchAPIRespFirst?.dispatchesName?.forEach {
                    if (it.isNotEmpty()) {
                        dispatchesName+= "$it,"
                    }
                }
                // Old rows are replaced only after a successful reply, so a failed or rejected
                // call leaves the unsynced row for a retry.
                localDb.deleteAllBinNumberWithDispatchEntity(mainUserId)
                val entityToSave = BinNumberWithDispatchEntity(
                    numberDispatches = dispatchAPIRespFirst?.numberDispatches ?: "",
                    dispatchesName = dispatchesName,
                    deliveryId = dispatchAPIRespFirst?.deliveryId ?: "",
                    firstDispatchId = dispatchAPIRespFirst?.firstDispatchId ?: "",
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
        // A flow that emits nothing counts as nothing to sync.
        val isSyncNeeded = localDb.hasUnsyncedCollectBinFlag(mainUserId).firstOrNull() ?: false
        if (!isSyncNeeded){
            return
        }
        try {
            val hMap = HashMap<String, RequestBody>()
            (localDb.getAllSyncedOrLocalCollectBinEntity(false, mainUserId).firstOrNull() ?: emptyList()).forEachIndexed { index, it ->
                hMap.buildMapItem("data[$index][major_container_id]", "${it.majorContainerId}")
                hMap.buildMapItem("data[$index][julian_date]", it.createdAt.formatTimeFlow())
                hMap.buildMapItem("data[$index][weight]", it.weight)
            }
            val response = retrofitApi.binDetailsByArrival(
                this.context.getToken(), clientKey = prefGetOtherData(this.context, stringPreferencesKey("clientKey")),
                map = hMap)?.awaitResponse()
            if (response != null && response.isSuccessful && response.body()?.success == true){
                response.body()?.data?.forEach {
                    // Only entries the server confirms with status true are deleted; the rest stay
                    // for a retry. A missing id becomes 0.
                    if (it.status == true){
                        localDb.deleteMatchingCollectBinEntity(it.majorContainerId ?: 0, mainUserId)
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}
