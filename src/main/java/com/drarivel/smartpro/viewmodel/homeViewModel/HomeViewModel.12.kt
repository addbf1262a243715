package com.drarivel.smartpro.viewmodel.homeViewModel

import android.util.Log
import androidx.datastore.preferences.core.PreferencesKeys
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.model.BaseResp
import com.drarivel.smartpro.model.CommonTeamLeaderBaseDataResp
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.getErrorResp2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.awaitResponse

class HomeViewModel(
) : BaseViewModel() {

    // Sends the locally stored machinery usage records marked as updated to the
    // server, then clears the synced records or reports the failure. Returns msg
    // with the result text appended.
    suspend fun callApiStoreEquipmentMachineryUsed(msg: String): String {
        return withContext(Dispatchers.IO) {
            var msgResult = msg
            // A machinery count that is not a number, or is zero or less, skips the sync and
            // returns msg unchanged.
            screenState.value.machineryUsedCount.toIntOrNull()?.let { count ->
                if (count > 0) {
                    // firstOrNull reads only the current value of the flow, and a null value
                    // counts as no records. Only rows with isUpdated == 1 are sent.
                    val curUsedData = (localDb.getAllMachineryUsedEntity(mainUserId)
                        .firstOrNull() ?: emptyList())
                        .filter { it.isUpdated == 1 }
                    if (curUsedData.isEmpty()) {
                        // With nothing pending, msg is returned without adding either the success
                        // or the failure text.
                        return@withContext msgResult
                    }
                    try {
                        val fields = HashMap<String, RequestBody>()
                        // counter must match the number of indexed entries. Indices start at 1, so
                        // three records give counter "3" and keys team_id[1] to team_id[3].
                        fields["counter"] =
                            curUsedData.size.toString().createPartFromString()
                        Log.d(
                            "HomeViewModel",
                            "saveSyncAllTeamLeaderData:    counter:" + curUsedData.size
                        )
                        curUsedData.forEachIndexed { index, initValue ->
                            fields["team_id[${index + 1}]"] =
                                initValue.teamId.toString().createPartFromString()
                            fields["julian_date[${index + 1}]"] =
                                initValue.julianDate.toString().createPartFromString()
                            fields["od_start[${index + 1}]"] = doubleToInt(
                                initValue.machOdometerStart
                            ).createPartFromString()
                            fields["od_end[${index + 1}]"] =
                                doubleToInt(initValue.machOdometerEnd).createPartFromString()
                            fields["gas[${index + 1}]"] =
                                initValue.machGasUsed.createPartFromString()
                            fields["trailer_id[${index + 1}]"] =
                                initValue.trailerId.toString().createPartFromString()
                            fields["vehicle_id[${index + 1}]"] =
                                initValue.vehicleId.toString().createPartFromString()
                            fields["gear[${index + 1}]"] =
                                doubleToInt(initValue.machGear).createPartFromString()
                            fields["nozzle[${index + 1}]"] =
                                doubleToInt(initValue.machNozzle).createPartFromString()
                        }
                        val response: Response<CommonTeamLeaderBaseDataResp>? =
                            retrofitApi.storeEquipmentMachineryUsed(
                                token = getToken(context),
                                clientKey = prefGetOtherData(
                                    context,
                                    PreferencesKeys.stringKey("clientKey")
                                ),
                                fields = fields
                            )?.awaitResponse()

                        // Success needs both an HTTP 2xx status and success == true in the body. A
                        // null response counts as a failure.
                        if (response?.isSuccessful == true && response.body()?.success == true) {
                            // Local rows are deleted only after the server confirms the upload, so
                            // a failed attempt keeps them for the next sync.
                            localDb.deleteSyncedMachineryUsedEntity(mainUserId)
                            val allJobs =
                                arrayOf<Job>()

                            joinAll(*allJobs)
                            msgResult += context.getString(R.string.machinery_used_synced_successfully)
                        } else {
                            var error: BaseResp? = getErrorResp2(response?.errorBody())
                            // Only an "Unauthenticated" error message sets screenError. Other
                            // errors just add the failure text.
                            if (error?.message?.contains("Unauthenticated") == true) {
                                screenState.update { oldState ->
                                    oldState.copy(
                                        screenError = true
                                    )
                                }
                            }
                            msgResult += context.getString(R.string.machinery_used_sync_failed)
                        }
                    } catch (e: Exception) {
                        // Any exception is turned into the failure text instead of being rethrown,
                        // so the caller always gets a string back.
                        e.printStackTrace()
                        msgResult += context.getString(R.string.machinery_used_sync_failed)
                    }
                }
            }
            return@withContext msgResult
        }
    }
}
