package com.drarivel.smartpro.helper

import android.content.Context
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.R
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.room.BinNumberWithDispatchEntity
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.viewmodel.getErrorResp1
import com.drarivel.smartpro.viewmodel.homeViewModel.buildMapItem
import com.drarivel.smartpro.viewmodel.homeViewModel.formatTimeFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import retrofit2.awaitResponse

class BackgroundSyncWorkManager(
    private val context: Context,
    workerParams: WorkerParameters,
    private val retrofitApi: RetrofitAPI,
    private val localDb: DataModelDao
) : CoroutineWorker(context, workerParams) {

    private var mainUserId: Int = 0

    // Uploads the unsynced loading-scan records, marks the accepted ones as synced
    // and returns a status message for the user.
    suspend fun callLoadingSync(): String {
        // Dispatch id is the position of the dispatch name in the comma separated list,
        // offset by the base dispatch id of the day.
        fun getDispatchId(todayDispatchNames: BinNumberWithDispatchEntity?, dispatchName: String?): String {
            val arr = (todayDispatchNames?.dispatchesName?.split(",") ?: listOf()).filter { it.isNotEmpty() }
            var dispatchId = "0"
            try {
                // A name not in the list gives indexOf -1, so the id is base minus one. Example:
                // names "A,,B,C" with base 10 become [A, B, C], so "B" gives 11 and an unknown
                // name gives 9.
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

            val hMap: HashMap<String, String> = HashMap<String, String>()

            var allList = localDb.getAllLoadingScanEntity(mainUserId).firstOrNull()
            // Only unsynced rows are sent. The index used in data[index] is the position in this
            // filtered list, and the response keys are read back against that same list.
            allList = allList?.filter { it.isSynced == 0 }

            allList?.let { list ->
                list.forEachIndexed { index, itemLoadingScanEntity ->
                    hMap.buildMapItem("data[$index][julian_date]", itemLoadingScanEntity.createdAt.formatTimeFlow())
                    hMap.buildMapItem("data[$index][major_container_id]", "${itemLoadingScanEntity.binId.toIntOrNull() ?: 0}")
                    // Every item gets the delivery id of the first dispatch entity. A missing or
                    // non-numeric value is sent as 0.
                    hMap.buildMapItem("data[$index][delivery_id]", "${todayDispatchNames?.deliveryId?.toIntOrNull() ?: 0}")
                    hMap.buildMapItem("data[$index][dispatch_id]", getDispatchId(todayDispatchNames, itemLoadingScanEntity.dispatch))
                    hMap.buildMapItem("data[$index][weight]", itemLoadingScanEntity.binWeight)
                }
            }


            // With nothing unsynced, no request is made and the message stays empty.
            if (allList?.isNotEmpty() == true) {

                val response = retrofitApi.updateMajorCtnrByDelivery(getToken(context), clientKey = prefGetOtherData(context, PreferencesKeys.stringKey("clientKey")), map = hMap)
                    ?.awaitResponse()

                // Marking rows as synced requires both an HTTP success and the body's success
                // flag.
                if (response?.isSuccessful == true && response.body()?.success == true) {
                    var isAllSynced = true
                    var syncedItems = 0
                    var failedItems = 0
                    response.body()?.data?.forEach { data ->
                        if (data.status == false) {
                            isAllSynced = false
                            failedItems++
                        } else if (data.status == true) {
                            // The key is the index that was sent for the item. A null key falls
                            // back to index 1.
                            syncedItems++
                            localDb.upsertItemLoadingScanEntity(allList[data.key ?: 1].copy(isSynced = 1))
                        }
                    }
                    joinAll()
                    if (isAllSynced) {
                        msg = context.getString(R.string.loading_scan_sync_successful)
                    } else {
                        msg = context.getString(R.string.loading_scan_sync_items_synced_successfully_items_failed, syncedItems, failedItems)
                    }
                } else {
                    msg = response?.errorBody()?.charStream().getErrorResp1(response?.body()?.message ?: "", context)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            msg = context.getString(R.string.something_went_wrong_try_again_later)
        }
        joinAll()
        return msg

    }

}
