/*
 * Logs out from a single dialog. It clears local data through the optional event handler, then
 * calls prefClearAllData, hides the dialog and navigates to the login screen.
 */
package com.drarivel.smartpro.ui.component

import android.content.Context

import androidx.compose.runtime.MutableState

import com.drarivel.smartpro.helper.prefClearAllData
import com.drarivel.smartpro.ui.destinations.LoginScreenDestination
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import kotlinx.coroutines.joinAll

internal suspend fun logoutNormal(
    event: HomeViewModelEvents?,
    context: Context,
    navigator: DestinationsNavigator?,
    showNormalLogoutDialog: MutableState<Boolean>
) {
    // With a null event, only this clearing step is skipped, and the remaining steps still run.
    event?.clearAllLocalData()
    joinAll()
    prefClearAllData(context)
    joinAll()
    showNormalLogoutDialog.value = false
    // With a null navigator the user stays on the current screen, but the dialog is already
    // closed.
    navigator?.navigate(LoginScreenDestination)
}
