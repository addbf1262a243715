package com.drarivel.smartpro.helper

import android.content.Context
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.model.TeamLeadByTeamAndDateResp
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.viewmodel.getErrorResp2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.awaitResponse

// Background sync worker; this part reports the team leader selected for today
// to the server and logs any failure.
class BackgroundSyncWorkManager(
    private val context: Context,
    workerParams: WorkerParameters,
    private val localDb: DataModelDao,
    private val retrofitApi: RetrofitAPI
) :
    CoroutineWorker(context, workerParams) {

    private var mainUserId: Int = -1

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Result.success()
    }

    suspend fun callSyncSelectedSingleTeamLeaderApi() {
        try {
            //get team lead from datastore.
            val teamLeadId = prefGetTeamLeadId(context).firstOrNull() ?: ""
            //find the entry in the local db that was selected on the current date.
            val teamLeadSelectedEntityList =
                localDb.getAllTeamLeadSelectedEntity(mainUserId).firstOrNull() ?: return
            val teamLeadSelectedEntity = teamLeadSelectedEntityList.find {
                // Only an entry created on today's calendar date counts; if several match, the
                // first in the list is sent, and with none nothing is sent.
                longToDateOnly(it.createdAt) == longToDateOnly(System.currentTimeMillis())
            } ?: return

            val params = HashMap<String, RequestBody>()
            params["data[0][julian_date]"] = createPartFromString(longToDateTime(System.currentTimeMillis()))
            // Sent as an empty string when no team lead id is stored.
            params["data[0][team_id]"] = createPartFromString(teamLeadId)
            params["data[0][team_lead_id]"] =
                createPartFromString(teamLeadSelectedEntity.teamLead.toString())

            // Null when updateTeamLead returns no call; the checks below treat that as a failed
            // request.
            val response: Response<TeamLeadByTeamAndDateResp>? =
            retrofitApi.updateTeamLead(
                token = getToken(context),
                clientKey = prefGetOtherData(context, PreferencesKeys.stringKey("clientKey")),
                map = params
            )?.awaitResponse()
            // Success needs both an HTTP 2xx status and success set in the body.
            if (response?.isSuccessful == true) {
                val model = response.body()
                if (model?.success == true) {
                    return
                }
            }

            // A null response passes a null error body here.
            val errorResponse = getErrorResp2(response?.errorBody())
            if (errorResponse?.message?.contains("Unauthenticated") == true) {
                return
            }
        } catch (e: Exception) {
            // Any failure, network or parsing, is printed and not rethrown.
            e.printStackTrace()

        }
    }
}
