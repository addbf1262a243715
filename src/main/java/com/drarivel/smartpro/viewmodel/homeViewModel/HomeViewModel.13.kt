package com.drarivel.smartpro.viewmodel.homeViewModel

import android.app.Application
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.model.CommonTeamLeaderBaseDataResp
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.getErrorResp2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.awaitResponse

open class HomeViewModel(
    application: Application
) : BaseViewModel(application) {

    // Uploads the locally edited instantiated teams to the server, clears the synced
    // entries on success and appends the sync result to the given message.
    suspend fun callApiStoreInstantiatedTeam(msg:String):String = withContext(Dispatchers.IO) {
        var message = msg

        val state = screenState.value
        // A blank or non-numeric count counts as 0, which skips syncing and returns the message
        // unchanged.
        val leaderStartEndTime = state.leaderStartEndTimeCount.toIntOrNull() ?: 0
        if(leaderStartEndTime > 0) {

            val instanciatedTeamData = localDb.getAllInstanciatedTeamByUserEntity(
                this@HomeViewModel.mainUserId
            ).firstOrNull()
            // Only rows flagged isEdited == 1 are uploaded. A flow that ends without emitting
            // counts as an empty list.
            val getData =
                (instanciatedTeamData ?: emptyList()).filter { io -> io.isEdited == 1 }
            if (getData.isEmpty()) {
                return@withContext message
            }

            try {
                val hMap = HashMap<String, RequestBody>()
                hMap["counter"] = createPartFromString(getData.size.toString())
                // Keys are 1-based so they line up with "counter". For example, two teams send
                // counter "2", team_id[1] and team_id[2].
                getData.forEachIndexed { index, item ->
                    hMap["team_id[${index + 1}]"] = createPartFromString(
                        item.teamId.toString()
                    )
                    hMap["julian_date[${index + 1}]"] = createPartFromString(
                        item.julianDate.toString()
                    )
                    hMap["team_leader_id[${index + 1}]"] = createPartFromString(
                        item.teamLead.toString()
                    )
                    // Adds a seconds field, so a value of "08:30" is sent as "08:30:00".
                    hMap["start_time[${index + 1}]"] =
                        createPartFromString("${item.startTime}:00")
                    hMap["end_time[${index + 1}]"] =
                        createPartFromString("${item.endTime}:00")
                }
                val call: Call<CommonTeamLeaderBaseDataResp?>? = retrofitApi.storeInstantiatedTeam(
                    token = context.getToken(),
                    clientKey = context.prefGetOtherData(stringPreferencesKey("clientKey")),
                    map = hMap
                )
                val data = call?.awaitResponse()
                // Success needs both an HTTP success status and a true success flag in the body.
                if (data?.isSuccessful == true && data.body()?.success == true) {

                        // Local rows are deleted only after a confirmed success, so failed uploads
                        // stay stored for the next attempt.
                        localDb.deleteSyncedInstantiatedTeamByUserEntity(this@HomeViewModel.mainUserId)
                        joinAll()
                        message = msg + context.getString(R.string.leader_data_sync_successfully)

                } else {
                    val errorResp = data?.errorBody().getErrorResp2()
                    // Only an error message containing "Unauthenticated" marks the token as
                    // expired. The failure text is still appended.
                    if (errorResp?.message?.contains("Unauthenticated") == true) {
                        screenState.update {
                            it.copy(
                                isTokenExpired = true
                            )
                        }
                    }
                    message = msg + context.getString(R.string.leader_data_sync_failed)
                }
            }catch (e:Exception){
                e.printStackTrace()
                message = msg + context.getString(R.string.leader_data_sync_failed)
            }
        }
            message
    }

    }
