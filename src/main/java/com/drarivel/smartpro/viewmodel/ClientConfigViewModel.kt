/*
 * Holds the client-key configuration screen state in a StateFlow, loads the saved key from
 * preferences on creation, and sends it to the server when the screen asks. The screen drives it
 * through the object from submitEvents, which pushes edited state, reports connectivity and starts
 * the call. A successful call saves the key with the stored credentials, shows the server message
 * briefly, then marks the flow complete. Failures end with an error message and loading cleared.
 */
package com.drarivel.smartpro.viewmodel

import android.app.Application
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.helper.prefSetOtherData
import com.drarivel.smartpro.model.BaseResp
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.ui.component.MsgType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import retrofit2.awaitResponse

private const val TAG = "ClientConfigViewModel"

private const val IP_ADDRESS = "203.0.113.10"

class ClientConfigViewModel(application: Application) : BaseViewModel(application) {

    val screenState = MutableStateFlow(ClientConfigState())

    private var hasInternet = false

    init {
        Log.d(TAG, "init: ")
        viewModelScope.launch {
            screenState.update { value ->
                value.copy(clientKey = prefGetOtherData(context, stringPreferencesKey("clientKey")))
            }
        }

        // Connectivity is assumed until isInternet reports otherwise.
        hasInternet = true
    }

    fun submitEvents() : ClientConfigViewModelEvents {
        return object : ClientConfigViewModelEvents {
            override fun onDataUpdate(data: ClientConfigState?) {
                data?.let {
                    // Replaces the whole state with the screen's copy; null is ignored.
                    screenState.update { value -> it }
                }
            }

            override fun callConfigClientApi() {
                configClientApi()
            }

            override fun isInternet(internet: Boolean) {
                hasInternet = internet
            }

        }
    }

    private fun configClientApi() = viewModelScope.launch {
        // Without connectivity only an error message is set and no request is made.
        if(!hasInternet){
            screenState.update { value ->
                value.copy(msg = MsgType.Error(context.getString(R.string.no_internet_connection), ""))
            }
            return@launch
        }

        screenState.update { value -> value.copy(isLoading = true) }

        // Stays an empty Simple message on success, so the final update clears the success
        // message.
        var errMsg: MsgType = MsgType.Simple("")
        var flowComplete = false

        val hMap = hashMapOf<String, RequestBody>()
        hMap["client_key"] = createPartFromString(screenState.value.clientKey)
        hMap["ip_address"] = createPartFromString(IP_ADDRESS)

        try {
            val response =
                retrofitApi.clientKeyConfiguration(screenState.value.clientKey, partMap = hMap)?.awaitResponse()

            val body = if (response?.isSuccessful == true) {
                response.body()
            } else {
                null
            }

            if (body != null && body.success == true) {
                // The stored name and password are passed back so the single save call writes them
                // together with the new client key and IP.
                val name: String = prefGetOtherData(context, stringPreferencesKey("name"))
                val pass: String = prefGetOtherData(context, stringPreferencesKey("password"))
                prefSetOtherData(context, name, pass, screenState.value.clientKey, IP_ADDRESS)

                screenState.update { value ->
                    value.copy(
                        isLoading = false,
                        msg = MsgType.Simple(body.message ?: ""),
                    )
                }
                // Keeps the success message on screen for 1.5 s before the closing update replaces
                // it with the empty message and sets flowComplete.
                delay(1500)
                flowComplete = true
            } else {

                // Message priority is the error body parsed as BaseResp, then the body's own
                // message (as for an HTTP 200 with success false), then a generic string. A parse
                // failure is swallowed and falls through.
                var serverMsg = ""

                try {
                    val gson = Gson()
                    val type = object : TypeToken<BaseResp>() {}.type
                    val errResp: BaseResp? =
                        gson.fromJson(response?.errorBody()?.charStream(), type)
                    serverMsg = errResp?.message ?: ""
                } catch (e: Exception) {
                }

                if (serverMsg.isEmpty()) {
                    serverMsg = response?.body()?.message ?: ""
                }

                if (serverMsg.isEmpty()) {
                    serverMsg = context.getString(R.string.something_went_wrong)
                }

                errMsg = MsgType.Error(serverMsg, "")
            }

        } catch (e: Exception) {
            // Any thrown error, such as a network failure, ends with the try-again-later message
            // and flowComplete false.
            e.printStackTrace()
            errMsg = MsgType.Error(context.getString(R.string.something_went_wrong_try_again_later), "")
        }

        screenState.update { value ->
            value.copy(
                isLoading = false,
                msg = errMsg,
                flowComplete = flowComplete
            )
        }
    }
}
