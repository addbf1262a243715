package com.drarivel.smartpro.helper

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.stringKey
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.model.HarvestTabStatisticsData
import com.drarivel.smartpro.model.TeamLeadListData
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.saveAllDetailsApiResponseToLocalDb
import com.drarivel.smartpro.viewmodel.getErrorResp2
import kotlinx.coroutines.joinAll
import okhttp3.RequestBody
import retrofit2.awaitResponse

/**
 * WorkManager's default factory passes only a Context and WorkerParameters, so the extra
 * constructor arguments need a custom WorkerFactory.
 */
class BackgroundSyncWorkManager(
    private val context: Context,
    private val retrofitApi: RetrofitAPI,
    private val localDb: DataModelDao,
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    private var mainUserId: Int = 0

    suspend fun harvestStatDataApiCallZero(): List<HarvestTabStatisticsData> {
        Log.d("BackgroundSyncWorkManag", "harvestStatDataApiCallZero:FlowWada1967==")
        try {
            val hMap: HashMap<String, RequestBody> = HashMap()
            hMap["julian_date"] = createPartFromString(
                longToDateTime(System.currentTimeMillis())

            )
            hMap["is_location"] = createPartFromString("0")


            val retrofit = retrofitApi.harvestTabStatistics(
                getToken(context), clientKey = prefGetOtherData(context, stringKey("clientKey")), map = hMap
            )

            // Retrofit's execute() blocks the calling thread until the response arrives, unlike
            // the suspending awaitResponse() used in allListDataApiCall.
            val response = retrofit?.execute()
            // Success needs both an HTTP 2xx status and a true success flag in the body. A null
            // data field becomes an empty list.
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
        return emptyList()
    }


    suspend fun getAllTeamListDataApiCall(
    ): List<TeamLeadListData> {
        var isUnAuth = false
        try {
            val retrofit = retrofitApi.teamLeadDropDown(
                token = getToken(context), clientKey = prefGetOtherData(context, stringKey("clientKey"))
            )
            val response = retrofit?.execute()
            if (response != null) {
                if (response.isSuccessful && response.body()?.success == true) {
                    return response.body()?.data ?: emptyList()
                }
                getErrorResp2(response.errorBody())?.let { errorResp ->
                    if (errorResp.message?.contains("Unauthenticated") == true) {
                        isUnAuth = true
                    }
                }
                if (isUnAuth) {
                    return emptyList()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Every failure, including exceptions and unauthenticated responses, ends in an empty
        // list, so callers cannot tell "no teams" from "request failed".
        return emptyList()
    }

    suspend fun allListDataApiCall() {
        try {
            val allListApiCal = retrofitApi.allDetails(
                "1", token = getToken(context), clientKey = prefGetOtherData(context, stringKey("clientKey"))
            )

            val data = allListApiCal?.awaitResponse()
            if (data?.isSuccessful == true && data.body()?.success == true) {
                // The local database is written only on a fully successful response. Failures and
                // exceptions leave it unchanged.
                saveAllDetailsApiResponseToLocalDb(
                    data.body(), localDb, mainUserId
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
