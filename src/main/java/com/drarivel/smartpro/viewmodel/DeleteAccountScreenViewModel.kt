/*
 * Drives the account-deletion screen. The UI sends events through the object returned by
 * submitEvents, and a delete click launches a coroutine that posts a multipart request and writes
 * loading, message and completion flags into screenState. On success, stored preferences are
 * cleared, the server message is shown, and flowComplete is set after a 1.5-second pause. On
 * failure, the error message comes from the parsed error body, then the response body, then a
 * string resource.
 */
package com.drarivel.smartpro.viewmodel

import android.app.Application
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.prefClearAllData
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.model.BaseResp
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.ui.component.MsgType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import retrofit2.awaitResponse

private const val TAG = "LoginScreenViewModel"

class DeleteAccountScreenViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Every path through callDeleteApi ends by setting isLoading back to false here.
     */
    val screenState = MutableStateFlow(DeleteAccScreenState())

    fun submitEvents(): DeleteAccScreenViewModelEvents {
        return object : DeleteAccScreenViewModelEvents {
            override fun onDeleteClicked() {
                callDeleteApi()
            }

            /**
             * Replaces the whole state with the UI's copy; a null argument is ignored.
             */
            override fun onDataUpdate(data: DeleteAccScreenState?) {
                Log.d(TAG, "onDataUpdate() called with: data = $data")
                if (data != null) screenState.update { data }
            }

        }
    }

    /**
     * Each call launches a new coroutine, and nothing cancels an earlier request, so repeated
     * clicks can send repeated requests.
     */
    private fun callDeleteApi(): Job {
        return  viewModelScope.launch {
        //  initiate the loading
        screenState.update { it.copy(isLoading = true) }
        // Becomes true only after the success branch's delay; any failure or exception leaves it
        // false.
        var isComplete = false
        var msg: MsgType = MsgType.Simple("")

        val hMap = HashMap<String, RequestBody>()
        hMap["device_os"] = "1".createPartFromString()

        try {
            // the second parameter keeps its default value
            val call = retrofitApi.deleteAccount(
                getToken(context), clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")), partMap = hMap
            )

            // A null call gives a null response, which goes to the error branch and ends with the
            // generic something_went_wrong text.
            val response = call?.awaitResponse()
            // A 2xx reply whose body has success false is also handled as an error.
            if(response?.isSuccessful == true && response.body()?.success == true){
                prefClearAllData(context)
                val deleteResp = response.body()
                screenState.update {
                    it.copy(
                        isLoading = false,
                        msg = MsgType.Simple(deleteResp?.message ?: "")
                    )
                }
                // show the message for a moment before marking the deletion complete
                delay(1500)
                isComplete=true
            } else {
                // handle error message here
                val gson = Gson()
                var error: BaseResp? = null
                // Parse failures are swallowed, so a malformed or missing error body falls through
                // to the fallbacks.
                try {
                    error = gson.fromJson<BaseResp>(
                        response?.errorBody()?.charStream(),
                        object : TypeToken<BaseResp>() {}.type
                    )
                } catch (_: Exception) {
                }
                // For example, an error body with message "Invalid token" is used as is; if it is
                // empty, the 2xx body's message is tried, and then the resource string.
                var msgResp = error?.message ?: ""
                if (msgResp.isEmpty())
                    msgResp = response?.body()?.message ?: ""
                if (msgResp.isEmpty())
                    msgResp = context.getString(R.string.something_went_wrong)

                msg = MsgType.Error(msgResp, "")
            }
        } catch (e: Exception) {
            // Exceptions from the request or awaitResponse get a different resource string from
            // the server-error fallback.
            e.printStackTrace()
            msg  = MsgType.Error(context.getString(R.string.something_went_wrong_try_again_later), "")
        }

            screenState.update {
                it.copy(
                isLoading = false,
                msg = msg,
                flowComplete = isComplete
                )
            }
        }
    }
}
