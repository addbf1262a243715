/*
 * Logs out without an event handler, so only prefClearAllData runs before both logout dialogs are
 * closed and the app navigates to the login screen.
 */
package com.drarivel.smartpro.ui.component

import android.content.Context

import androidx.compose.runtime.MutableState

import com.drarivel.smartpro.helper.prefClearAllData
import com.drarivel.smartpro.ui.destinations.LoginScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import kotlinx.coroutines.joinAll

internal suspend fun logoutFromDevice(
    context: Context,
    navigator: DestinationsNavigator?,
    showNormalLogoutDialog: MutableState<Boolean>,
    showDataDeleteWarningLogoutDialog: MutableState<Boolean>
) {
    joinAll()
    prefClearAllData(context)
    joinAll()
    // Both flags are reset before navigation, so a null navigator still leaves both dialogs
    // hidden.
    showNormalLogoutDialog.value = false
    showDataDeleteWarningLogoutDialog.value = false
    navigator?.navigate(LoginScreenDestination)
}
