package com.drarivel.smartpro.viewmodel.homeViewModel

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.retrofit.RetrofitAPI
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.getErrorResp2
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.RequestBody
import retrofit2.awaitResponse

@HiltViewModel
class HomeViewModel @Inject constructor(
    internal val retrofitApi: RetrofitAPI,
    internal val localDb: LocalDb,
    dataBaseRepository: DataBaseRepository,
    @ApplicationContext context: Context
) : BaseViewModel(retrofitApi, localDb, dataBaseRepository, context) {

    // Sends the locally changed (julian date, team) pairs to the server so the
    // treatments assigned to those teams get removed.
    suspend fun callApiDeleteTreatmentAssignedToTeam() {
        withContext(Dispatchers.IO) {
            val currentState = screenState.value
            // Counts that are blank or not numeric count as zero. If both are zero, no database
            // read or request happens.
            val hasTreatments = (currentState.leaderStartEndTimeCount.toIntOrNull() ?: 0) > 0 ||
                    (currentState.mainTreatmentsCount.toIntOrNull() ?: 0) > 0

            if (!hasTreatments) {
                return@withContext
            }

            // firstOrNull() reads only the first emission of the flow, and an empty flow gives an
            // empty list. Only rows that are not ignored and are flagged updated count.
            val res = localDb.getAllTreatmentByUserIdEntity(userId = mainUserId).firstOrNull()
                ?.filter { it.isIgnored == 0 && it.isUpdated == 1 } ?: emptyList()

            val teamDetailsList =
                localDb.getAllInstanciatedTeamByUserEntity(mainUserId)
                    .firstOrNull()?.filter { it.isEdited == 1 }
                    ?: emptyList()

            val ppp = ArrayList<DayItem>()
            res.forEach { it1 ->
                ppp.add(DayItem(it1.julianDate, it1.teamId))
            }

            teamDetailsList.forEach { it1 ->
                ppp.add(DayItem(it1.julianDate, it1.teamId))
            }

            // distinct() uses DayItem equality, so a pair present in both lists is sent once.
            val finalApiParamList: List<DayItem> = ppp.distinct()

            if (finalApiParamList.isEmpty()) {
                return@withContext
            }

            try {
                val apiParamMap = HashMap<String, RequestBody>().apply {
                    put("counter", finalApiParamList.size.toString().createPartFromString())
                    // Keys are 1-based and paired by index, with counter giving their number. For
                    // two pairs this sends counter=2, team_id[1], julian_date[1], team_id[2],
                    // julian_date[2].
                    finalApiParamList.forEachIndexed { index, parameter ->
                        put(
                            "team_id[${index + 1}]",
                            parameter.teamId.toString().createPartFromString()
                        )
                        put(
                            "julian_date[${index + 1}]",
                            parameter.julianDate.toString().createPartFromString()
                        )
                    }
                }
                val retrofit = retrofitApi.deleteTreatmentAssignedToTeam(
                    token = getToken(context),
                    loginType = prefGetOtherData(context, stringPreferencesKey("clientKey")),
                    apiParamMap = apiParamMap
                )?.awaitResponse()


                // The HTTP status and the body's success flag must both hold.
                if ((retrofit?.isSuccessful == true) && (retrofit.body()?.success == true)) {
                    joinAll()
                } else {
                    val errorResp = getErrorResp2(retrofit?.errorBody())

                    val containsUnauthenticatedMessage =
                        errorResp?.message?.contains(
                            other = "Unauthenticated"
                        ) ?: false

                    // Only an error message containing "Unauthenticated" reaches
                    // onUnauthenticated, on the Main dispatcher. Other failures end here with no
                    // result.
                    if (containsUnauthenticatedMessage) {
                        withContext(Dispatchers.Main) {
                            onUnauthenticated(this@HomeViewModel)
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions are printed rather than rethrown, so the caller never sees a failure.
                e.printStackTrace()
            }
        }
    }
}
