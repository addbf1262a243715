/*
 * Collects a contact form's name, company, email and phone in a state flow and submits them as a
 * multipart request for a new client key. The screen pushes edits through onDataUpdate, which
 * replaces the whole state, and starts sending with onSendClicked. The request reads the form from
 * the state when the coroutine runs. It sets loading first and ends with one update that sets the
 * message, clears loading and flags completion only on success.
 */
package com.drarivel.smartpro.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.getToken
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

private const val TAG = "NewKeyViewModel"

class NewKeyViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Shared by the event handlers and the request coroutine, which both write to it.
     */
    val screenState = MutableStateFlow(NewKeyState())
    /**
     * Each call returns a new handler object bound to this view model's state.
     */
    fun submitEvents() =
        object : NewKeyViewModelEvents {
            override fun onDataUpdate(data: NewKeyState?) {
                Log.d(TAG, "onDataUpdate() called with: data = $data")
                // A null update is ignored, so the form keeps its current values.
                data?.let {
                    screenState.value = it
                }
            }

            override fun onSendClicked() {
                callNewKeyApi()
            }
        }

    private fun callNewKeyApi() =
        viewModelScope.launch {
            // Every path reaches the final update below, which turns loading off again.
            screenState.update { it.copy(isLoading = true) }
            // Stays an empty simple message unless the request fails or throws.
            var msg: MsgType = MsgType.Simple("")
            var isComplete = false

            val hMap = hashMapOf<String, RequestBody>()
            hMap["name"] = createPartFromString(screenState.value.name)
            hMap["company_name"] = createPartFromString(screenState.value.company)
            hMap["email"] = createPartFromString(screenState.value.email)
            hMap["phone"] = createPartFromString(screenState.value.phone)
            try {
                val response =
                    retrofitApi
                        .newClientKeyRequest(
                            token = getToken(context),
                            partMap = hMap,
                        )?.awaitResponse()
                // A successful HTTP status alone is not enough: a response whose body has success
                // false goes to the error branch.
                if (response?.isSuccessful == true && response.body()?.success == true) {
                    screenState.update {
                        it.copy(isLoading = false, msg = MsgType.Simple(response.body()?.message ?: ""))
                    }
                    // The server message shows for 1.5 seconds. The final update then replaces it
                    // with the empty message and sets flowComplete.
                    delay(1500L)
                    isComplete = true
                } else {
                    val errorResponse =
                        try {
                            val type = object : TypeToken<BaseResp?>() {}.type
                            // A missing or unreadable error body throws here and falls to null.
                            Gson().fromJson<BaseResp>(response?.errorBody()?.charStream(), type)
                        } catch (_: Exception) {
                            null
                        }
                    // The message falls back from the error body, to the response body, to a
                    // generic string. For example, a successful response with success false and
                    // message "Invalid email" shows "Invalid email".
                    var text = errorResponse?.message ?: ""
                    text = text.ifEmpty { response?.body()?.message ?: "" }
                    text = text.ifEmpty { context.getString(R.string.something_went_wrong) }

                    msg = MsgType.Error(text, "")
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                msg = MsgType.Error(context.getString(R.string.something_went_wrong_try_again_later), "")
            }

            screenState.update { it.copy(isLoading = false, msg = msg, flowComplete = isComplete) }
        }
}
