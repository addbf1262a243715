package com.drarivel.smartpro.helper

import android.content.Context
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.model.AllEmpData
import com.drarivel.smartpro.model.AllListResp
import com.drarivel.smartpro.model.TeamLeadListData
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.createPartFromString
import kotlinx.coroutines.flow.firstOrNull

// Background sync calls that read the stored team, token and client data
// and request the team lead, employee and list data.
class BackgroundSyncWorkManager(
    private val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    private val retrofitApi: RetrofitAPI = RetrofitClient.getClient().create(RetrofitAPI::class.java)

    // =====================================
    // Fetch Team Lead by team & date
    // =====================================
    suspend fun getTeamLeadByTeamAndDateApiCall(): TeamLeadListData? {
        return try {
            // With no stored team id an empty string is sent, and the request is still made.
            val teamNumber = prefGetTeamLeadId(context).firstOrNull() ?: ""
            val hMap = hashMapOf(
                "data[0][julian_date]" to longToDateTime(System.currentTimeMillis()).createPartFromString(),
                "data[0][team_id]" to teamNumber.createPartFromString()
            )

            val response = retrofitApi.teamLeadByTeamAndDate(
                token = getToken(context),
                clientKey = prefGetOtherData(context, PreferencesKeys.stringKey("clientKey")),
                map = hMap
            )?.execute()
            if (response != null && response.isSuccessful && response.body()?.success == true) {
                // Only the first entry of the first data group is returned; if either list is
                // empty the result is null, the same as a failed call.
                response.body()?.data?.firstOrNull()?.value?.firstOrNull()
            } else {
                null
            }
        } catch (e: Exception) {
            // Any exception here gives null, just as an unsuccessful response does.
            e.printStackTrace()
            null
        }
    }

    // =====================================
    // Fetch all employees (type 1)
    // =====================================
    suspend fun allEmployeeType1ApiCall(): List<AllEmpData> {
        var tries = 0
        // At most three counted tries; a thrown exception counts as a try as well.
        while (tries < 3) {
            try {
                val response = retrofitApi.allEmployees(
                    token = getToken(context),
                    clientKey = prefGetOtherData(context, PreferencesKeys.stringKey("clientKey"))
                )?.execute()
                // Only a received response counts as a failed try
                if (response != null) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        // A successful response with no data returns an empty list at once instead
                        // of retrying.
                        return response.body()?.data.orEmpty()
                    }
                    tries++
                }
            } catch (e: Exception) {
                e.printStackTrace()
                tries++
            }
        }
        // After three failed tries the result is empty, the same as a successful call with no
        // employees.
        return emptyList()
    }

    // =====================================
    // Fetch all list data (unique)
    // =====================================
    suspend fun allListDataApiCallUnique(): AllListResp? {
        return try {
            val response = retrofitApi.allDetails(
                "0",
                token = getToken(context),
                clientKey = prefGetOtherData(context, PreferencesKeys.stringKey("clientKey"))
            )?.execute()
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
}
