package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.datastore.preferences.core.stringPreferencesKey
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.TreatmentEntity
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.formatTime
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.getErrorResp2
import com.drarivel.smartpro.viewmodel.getErrorResp3
import com.drarivel.smartpro.viewmodel.mainTreatmentLogicUpdatedIgnoredOnly
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.awaitResponse

open class HomeViewModel : BaseViewModel() {

    var mainUserId: Int = 0

    /**
     * Returns msg with a success or failure text appended, or msg unchanged when nothing needs
     * syncing.
     */
    suspend fun callApiStoreTreatmentAssignedToTeam(msg: String): String =
        withContext(Dispatchers.IO) {

            // A count that is missing, non-numeric, zero or negative skips the sync and returns
            // msg unchanged.
            if ((screenState.value.mainTreatmentsCount.toIntOrNull() ?: 0) <= 0) return@withContext msg

            val syncData = mainTreatmentLogicUpdatedIgnoredOnly(localDb, mainUserId)

            if (syncData.isEmpty())
                return@withContext msg
            else {
                try {

                    // Only treatments with an id are sent, numbered from 1 in request order
                    val paramMap = HashMap<String, RequestBody>()
                    var counter = 0
                    syncData.forEach { it ->
                        it.treatmentList.forEach { it ->
                            if (it.treatmentId != 0) {
                                counter++
                                paramMap["team_id[$counter]"] = it.teamId.createPartFromString()
                                paramMap["julian_date[$counter]"] =
                                    it.julianDate.createPartFromString()
                                paramMap["treatment_id[$counter]"] =
                                    it.treatmentId.toString().createPartFromString()
                                paramMap["start_time[$counter]"] =
                                    formatTime(it.start).createPartFromString()
                                paramMap["end_time[$counter]"] =
                                    formatTime(it.end).createPartFromString()
                            }
                        }
                    }
                    // Sent even when it is 0, which happens when every treatment has a zero id.
                    paramMap["counter"] = counter.toString().createPartFromString()

                    val apiCall = retrofitApi.storeTreatmentAssignedToTeam(
                        accessToken = getToken(context),
                        data = paramMap,
                        myKey = context.prefGetOtherData(stringPreferencesKey("clientKey"))
                    )?.awaitResponse()

                    if (apiCall?.isSuccessful == true && apiCall.body()?.success == true) {
                        // Local rows are cleared only when both the HTTP status and the body's
                        // success flag are true, so a failed or thrown call leaves them to be sent
                        // again next time.
                        localDb.deleteSyncedTreatmentByUserIdEntity(mainUserId)
                        msg + context.getString(R.string.treatment_data_sync_successfully)
                    } else {
                        val error = getErrorResp2(apiCall?.errorBody())
                        // The retry is started on the main thread, but this call still reports
                        // failure.
                        if (error?.message?.contains("Unauthenticated") == true) {
                            withContext(Dispatchers.Main) {
                                retryStoreTreatmentAssignedToTeam()
                            }
                        }
                        msg + context.getString(R.string.treatment_data_sync_failed)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    msg + context.getString(R.string.treatment_data_sync_failed)
                }
            }

        }

    suspend fun callApiSave(hMap: HashMap<String, RequestBody>) {
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                showSaveProgress()
            }
            // An empty simple message stands for success and is kept unless the call fails or
            // throws.
            var msgType: MsgType = MsgType.Simple("")
            try {
                val apiCall = retrofitApi.employeesDetailsStore(
                    accessToken = getToken(context),
                    myKey = context.prefGetOtherData(stringPreferencesKey("clientKey")),
                    data = hMap
                )?.awaitResponse()

                // A null call or a body without success counts as a failure, just like a bad HTTP
                // status.
                if (!(apiCall?.isSuccessful == true && apiCall.body()?.success == true)) {
                    msgType = apiCall?.errorBody()?.charStream().getErrorResp3(
                        apiCall?.body()?.message.orEmpty(), context
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                msgType = MsgType.Error(
                    context.getString(R.string.something_went_wrong_try_again_later),
                    ""
                )
            }
            // Runs after the catch as well, so the UI always gets a result after the progress
            // shown above.
            withContext(Dispatchers.Main) {
                updateSaveResult(msgType)
            }
        }
    }

    suspend fun callApiTreatmentFetch(retry: Int, treatData: TreatmentEntity) {
        withContext(Dispatchers.IO) {
            fetchTreatmentData(
                treatData,
                retry,
            )
        }
    }
}
