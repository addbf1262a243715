package com.drarivel.smartpro.helper

import android.content.Context
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.R
import com.drarivel.smartpro.model.LocalDeliveryModel
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.getErrorResp3
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import okhttp3.RequestBody
import retrofit2.awaitResponse

// Background worker that sends locally stored delivery details to the server.
class BackgroundSyncWorkManager @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val localDb: DataModelDao
) : CoroutineWorker(appContext, params) {
    private var mainUserId: Int = 0
    suspend fun callDeliverySync() {
        try {
            val hMap = HashMap<String, RequestBody>()
            val deliveryDataObj = context.prefGetDeliveryData()
            // An empty driver id is sent as "0" instead of an empty part.
            val driverId = if (deliveryDataObj.driverId == "") "0" else deliveryDataObj.driverId
            // firstOrNull reads just one emission, so the flow is not collected further.
            val list = localDb.getAllBinNumberWithDispatchEntity(mainUserId).firstOrNull()
            // The delivery id comes from the first stored entry; with no entries, or no emission
            // from the flow, an empty id is sent.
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
            val clientKey: String = context.prefGetOtherData(PreferencesKeys.stringKey("clientKey"))
            // The client id parameter keeps its default value
            val call = retrofitApi.updateDelivery(
                token,
                clientKey = clientKey,
                hMap = hMap
            )
            val data = call?.awaitResponse()
            // A null call or a non-2xx response both take the error branch.
            if (data?.isSuccessful == true) {
                val resp = data.body()
                if (resp?.success == true) {
                    // Stored entries and delivery data are cleared only after the server reports
                    // success for a departed truck; otherwise they stay stored and are sent again
                    // on a later run.
                    if (deliveryDataObj.truckDeparted) {
                        localDb.deleteAllBinNumberWithDispatchEntity(mainUserId)
                        // Resets stored delivery data to empty fields with the departed flag
                        // false.
                        context.prefSetDeliveryData(LocalDeliveryModel("", "", "", "", false, ""))
                    }
                    val message = data.body()?.message ?: ""
                    MsgType.Success(
                        message
                    )
                } else {
                    getErrorResp3(
                        data.errorBody()?.charStream(),
                        data.body()?.message ?: "",
                        context
                    )
                }
            } else {
                getErrorResp3(data?.errorBody()?.charStream(), data?.body()?.message ?: "", context)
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
}
