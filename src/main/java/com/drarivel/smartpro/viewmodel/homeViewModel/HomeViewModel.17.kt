package com.drarivel.smartpro.viewmodel.homeViewModel

import android.content.Context
import androidx.datastore.preferences.core.PreferencesKeys
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.longToYear
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.getErrorResp2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse

class HomeViewModel(appContext: Context) : BaseViewModel(appContext) {
    private var isInternet: Boolean = false

    /**
     * Loads the team leader base data for the current year on the IO dispatcher,
     * stores the first entry locally on success and reports the outcome on the main thread.
     */
    suspend fun callApiTeamLeaderBase(): Unit = withContext(Dispatchers.IO) {
        if (!isInternet())
            withContext(Dispatchers.Main) { showNoInternet() }

        //Remove No Internet Connection Card
        withContext(Dispatchers.Main) { showInternetStatus() }

        // Stays an empty simple message when the call succeeds, so postResult still receives a
        // message on that path.
        var msg: MsgType = MsgType.Simple("")
        try {
            val hMap: HashMap<String, Any?> = hashMapOf()

            // The year comes from the device clock at call time.
            hMap["year"] = createPartFromString(longToYear(System.currentTimeMillis()))
            val call = retrofitApi.teamsTimesheet(
                token = getToken(context),
                year = prefGetOtherData(context, PreferencesKeys.stringKey("clientKey")),
                date = hMap
            )

            // A null call gives a null response, which takes the error branch below.
            val response = call?.awaitResponse()

            if (response != null && response.isSuccessful && response.body()?.success == true) {
                // Only the first entry is stored; an empty or missing data list passes null.
                saveAllTeamLeadDataLocally(response.body()?.data?.firstOrNull())

                joinAll(
                )
            } else {
                val errorMessage = getErrorResp2(response?.errorBody())
                if (errorMessage?.message?.contains("Unauthenticated") == true) {
                    // Runs before the error message is built, so the error is still posted
                    // afterwards.
                    withContext(Dispatchers.Main) { handleUnauthenticated() }
                }
                // Fall back from the error body message to the response message, then to a generic text
                msg = MsgType.Error(
                    (errorMessage?.message ?: "")
                        .ifEmpty { response?.body()?.message ?: "" }
                        .ifEmpty { context.getString(R.string.something_went_wrong) },
                    ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace() // Log error for debugging
            // Any exception replaces the message with the generic try-again text.
            msg =
                MsgType.Error(context.getString(R.string.something_went_wrong_try_again_later), "")
        }
        // Runs exactly once on every path, on the main thread.
        withContext(Dispatchers.Main) { postResult(msg) }
    }
}
