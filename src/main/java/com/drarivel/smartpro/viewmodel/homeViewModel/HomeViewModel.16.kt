package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.datastore.preferences.core.PreferencesKeys
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.getErrorResp2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import retrofit2.awaitResponse

open class HomeViewModel : BaseViewModel() {

    // Pushes locally stored team member KPI performance records to the server and clears the ones that were synced.
    suspend fun callApiStoreKpiTeamMembersPerformanceApiCallOrStoreKpiTeamPerformance(msg:String):String {

    // The local database read and both uploads run on the IO dispatcher, so the caller may suspend
    // here from the main thread.
    return withContext(Dispatchers.IO){
        // A blank or non-numeric id becomes 0, which skips syncing entirely.
        val teamMemberPerformByUserId =screenState.value.teamMemberPerformByUserId.toIntOrNull()?:0
        if (teamMemberPerformByUserId > 0) {
            // Only the first emission of the flow is taken. If the flow completes without
            // emitting, the result is an empty list.
            val listOfTeamMembersForParams=localDb.getAllTeamMemberPerformByUserIdEntity(mainUserId).firstOrNull()?:emptyList()
            val listKpiTeamMemberPerformUpdated=listOfTeamMembersForParams.filter { it.isUpdated==1 }
            if (listKpiTeamMemberPerformUpdated.isNotEmpty()) {
                // Rows with isExisting 1 go to the update endpoint and rows with 0 go to the
                // insert endpoint. Rows with any other value are grouped here but never sent.
                val listCreatedAndUpdated = listKpiTeamMemberPerformUpdated.groupBy { it.isExisting }
                for ((key, value) in listCreatedAndUpdated) {
                    if (key == 1) {
                        try {
                            val data = HashMap<String, RequestBody>().apply {
                                // The counter must equal the number of indexed entries, and the
                                // indexes start at 1. For example, three rows give counter "3" and
                                // keys emp_id[1] through emp_id[3].
                                put("counter", createPartFromString(value.size.toString()))
                                value.forEachIndexed { index, kpiTeamMemberPerformByUserId ->
                                    put("emp_id[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.empId.toString()))
                                    put("julian_date[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.julianDate.toString()))
                                    put("treatment_id[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.treatmentId.toString()))
                                    put("kpi[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.kpiId.toString()))
                                    put("kpi_value[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.kpiValue))
                                }
                            }

                            // The token and clientKey are read again for every request. A null
                            // call leaves the response null, and that falls through to the error
                            // path.
                            val response = retrofitApi.storeKpiTeamMembersPerformance(
                                token = getToken(
                                    context
                                ),
                                clientKey = prefGetOtherData(context, PreferencesKeys.stringKey("clientKey")),
                                partMap = data
                            )?.awaitResponse()
                            // Local rows are deleted only when both the HTTP status and the body's
                            // success flag pass. Otherwise they stay for a later sync.
                            if (response?.isSuccessful == true) {
                                val body=response.body()
                                if (body?.success == true) {
                                    localDb.deleteSyncedTeamMemberPerformByUserIdEntity(key, mainUserId)
                                    joinAll()
                                    msg + context.getString(R.string.kpi_team_member_update_synced_successfully)
                                    // Moves on to the other group and skips the error handling
                                    // below.
                                    continue
                                }
                            }
                            val errBody = response?.errorBody()
                            val errorResponse = getErrorResp2(errBody)
                            // Only an error body whose message contains "Unauthenticated" triggers
                            // the callback, and the callback is invoked on the main dispatcher.
                            if (errorResponse?.message?.contains("Unauthenticated")==true) {
                                withContext(Dispatchers.Main) {
                                    onUnauthenticatedUpdate()
                                }
                            }

                            msg + context.getString(R.string.kpi_team_member_update_sync_failed)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            msg + context.getString(R.string.kpi_team_member_update_sync_failed)
                        }
                    }
                    // This is a separate check rather than an else, so both groups are handled in
                    // the same pass.
                    if (key == 0) {
                        try {

                            val data = HashMap<String, RequestBody>().apply {
                                put("counter", createPartFromString(value.size.toString()))
                                value.forEachIndexed { index, kpiTeamMemberPerformByUserId ->
                                    put("emp_id[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.empId.toString()))
                                    put("julian_date[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.julianDate.toString()))
                                    put("treatment_id[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.treatmentId.toString()))
                                    put("kpi[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.kpiId.toString()))
                                    put("kpi_value[${index + 1}]", createPartFromString(kpiTeamMemberPerformByUserId.kpiValue))
                                }
                            }

                            val response = retrofitApi.storeKpiTeamPerformance(
                                token = getToken(
                                    context
                                ),
                                clientKey = prefGetOtherData(context, PreferencesKeys.stringKey("clientKey")),
                                partMap = data
                            )?.awaitResponse()
                            if (response?.isSuccessful == true) {
                                val body=response.body()
                                if (body?.success == true) {
                                    localDb.deleteSyncedTeamMemberPerformByUserIdEntity(key, mainUserId)
                                    msg + context.getString(R.string.kpi_team_member_insert_sync_successfully)
                                    continue
                                }
                            }
                            val errBody = response?.errorBody()
                            val errorResponse = getErrorResp2(errBody)
                            if (errorResponse?.message?.contains("Unauthenticated")==true) {
                                withContext(Dispatchers.Main) {
                                    onUnauthenticatedInsert()
                                }
                            }

                            msg + context.getString(R.string.kpi_team_member_insert_sync_failed)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            msg + context.getString(R.string.kpi_team_member_insert_sync_failed)
                        }

                    }
                }

            }
        }

        joinAll()
        return@withContext msg
    }
    }

}
