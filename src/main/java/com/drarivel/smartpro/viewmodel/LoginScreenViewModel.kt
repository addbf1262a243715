/*
 * Drives the login screen by keeping a LoginScreenState flow, filling it from saved preferences
 * and performing the login request. The UI pushes form edits, login taps and connectivity changes
 * through the object from submitEvents, which writes into screenState or hasInternet. callLoginApi
 * checks connectivity and sends the credentials as multipart parts with the stored client key. On
 * success it merges the first returned user record into the saved user data and stores the
 * credentials. Every outcome except the offline one ends in a single state update that clears
 * loading and sets the message and completion flag.
 */
package com.drarivel.smartpro.viewmodel

import android.app.Application
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.helper.prefGetUserData
import com.drarivel.smartpro.helper.prefSetOtherData
import com.drarivel.smartpro.helper.prefSetUserData
import com.drarivel.smartpro.model.BaseResp
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.ui.component.MsgType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

private const val TAG = "LoginScreenViewModel"

class LoginScreenViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * onDataUpdate replaces this state wholesale, and the login call reads name and pwd from its
     * current value.
     */
    val screenState = MutableStateFlow(LoginScreenState())
    var hasInternet = false
    init {
        Log.d("LoginScreenViewModel", "init: ")
        // The saved name and password are read in a coroutine, so the fields fill in after
        // construction and overwrite any name or pwd pushed before then.
        viewModelScope.launch {
            screenState.update {
                it.copy(
                    name = context.prefGetOtherData(stringPreferencesKey("name")),
                    pwd = context.prefGetOtherData(stringPreferencesKey("password")),
                )
            }
        }
        // Starts as true, so a login attempt proceeds until the UI reports no connection through
        // isInternet.
        hasInternet = true
    }

    fun submitEvents() = object : LoginScreenViewModelEvents {
        override fun onDataUpdate(data: LoginScreenState?) {
            // A null argument is ignored; otherwise the whole state is replaced, including msg,
            // isLoading and flowComplete.
            data?.let { p ->
                screenState.update { p }
            }
        }

        override fun onLoginClicked() {
            callLoginApi()
        }

        override fun isInternet(internet: Boolean) {
            hasInternet = internet
        }

    }

    /**
     * showError and isComplete hold the outcome until the final update; the default empty Simple
     * message clears any earlier message.
     */
    private fun callLoginApi() = viewModelScope.launch {

        var showError: MsgType = MsgType.Simple("")
        var isComplete: Boolean = false

        // The offline path returns before loading is set, so the final update is skipped and
        // flowComplete keeps its value.
        if (!hasInternet) {
            screenState.update {
                it.copy(
                    msg = MsgType.Error(
                        context.getString(R.string.no_internet_connection), ""
                    )
                )
            }
            return@launch
        }

        screenState.update {
            it.copy(isLoading = true)
        }

        var hMap = hashMapOf(
            "username" to screenState.value.name.createPartFromString(),
            "password" to screenState.value.pwd.createPartFromString(),
            "ip_from" to "203.0.113.10".createPartFromString(),
            "device_os" to "1".createPartFromString()
        )

        try {
            // The client key is read on every attempt; a null call result leaves response null,
            // which takes the error branch.
            val response =
                retrofitApi.login(
                    context.prefGetOtherData(stringPreferencesKey("clientKey")),
                    partMap = hMap
                )?.awaitResponse()

            val body = response?.body()
            // Success needs a non-null response, an HTTP success status and a body whose success
            // flag is true; a missing body counts as failure.
            if (response != null && response.isSuccessful && body?.success == true) {

                val localDataModel = context.prefGetUserData()

                // Only the first record is used; with an empty or null list every copied field
                // becomes an empty string.
                val sysUserId = body.data?.firstOrNull()

                // Fields not listed keep their saved values; managerId and sysUserRoleId become
                // text, empty when absent.
                localDataModel.copy(
                    systemUserName = sysUserId?.systemUserName.orEmpty(),
                    managerId = (sysUserId?.managerId ?: "").toString(),
                    managerName = sysUserId?.managerName.orEmpty(),
                    accessToken = sysUserId?.accessToken.orEmpty(),
                    teamId = sysUserId?.teamId.orEmpty(),
                    sysUserRoleId = (sysUserId?.sysUserRoleId ?: "").toString(),
                    empFirstName = sysUserId?.empFirstName.orEmpty(),
                    empLastName = sysUserId?.empLastName.orEmpty(),
                    collectId = sysUserId?.collectId.orEmpty(),
                    collectName = sysUserId?.collectName.orEmpty(),
                )
                    .apply {
                        context.prefSetUserData(this)
                    }

                joinAll()

                // Stores the typed name and password with the saved client key and ipAddress, so
                // the next init fills the form.
                context.run {
                    val name = screenState.value.name
                    val pwd = screenState.value.pwd
                    val clientKey =
                        prefGetOtherData(stringPreferencesKey("clientKey"))
                    val ip =
                        prefGetOtherData(stringPreferencesKey("ipAddress"))
                    prefSetOtherData(name, pwd, clientKey, ip)
                }

                screenState.update { sp ->
                    sp.copy(
                        msg = MsgType.Simple(
                            body.message ?: ""
                        ),
                        isLoading = false
                    )
                }
                // The server message stays visible for 1500 ms, then the final update replaces it
                // with an empty message and sets flowComplete.
                delay(1500)
                isComplete = true

            } else {
                // Any exception while parsing the error body is swallowed and leaves errorMsg
                // null, so the fallback chain applies.
                var errorMsg: BaseResp? = null
                try {
                    errorMsg = Gson().fromJson<BaseResp>(
                        response?.errorBody()?.charStream(), object : TypeToken<BaseResp>() {}.type
                    )
                } catch (e: Exception) {
                }

                // Fall back from the error body message to the response message, then to a generic text
                val message = (errorMsg?.message ?: "")
                    .ifEmpty { body?.message ?: "" }
                    .ifEmpty { context.getString(R.string.something_went_wrong) }

                // For example, an error body with no message and a body message "Invalid" gives
                // Error("Invalid", "").
                showError = MsgType.Error(message, "")

            }

        } catch (e: Exception) {
            // Network and conversion exceptions end here with a generic try-again message, and
            // isComplete stays false.
            e.printStackTrace()
            showError = MsgType.Error(
                context.getString(R.string.something_went_wrong_try_again_later),
                ""
            )
        }
        // This runs on every path except the offline return, so loading is cleared and
        // flowComplete becomes true only after a successful login.
        screenState.update {
            it.copy(isLoading = false, msg = showError, flowComplete = isComplete)
        }
    }
}
