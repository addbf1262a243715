/*
 * Runs the same logout sequence as logoutNormal, but resets both the normal and the data-delete
 * warning dialog flags. That way whichever dialog started the logout is hidden before moving to
 * the login screen.
 */
package com.drarivel.smartpro.ui.component

import android.content.Context

import androidx.compose.runtime.MutableState

import com.drarivel.smartpro.helper.prefClearAllData
import com.drarivel.smartpro.ui.destinations.LoginScreenDestination
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import kotlinx.coroutines.joinAll

internal suspend fun performSyncLogout(
    event: HomeViewModelEvents?,
    context: Context,
    navigator: DestinationsNavigator?,
    showNormalLogoutDialog: MutableState<Boolean>,
    showDataDeleteWarningLogoutDialog: MutableState<Boolean>
) {
    // Steps run in a fixed order: event clearing, preference clearing, dialog flags, then
    // navigation. A null event or navigator skips only its own step.
    event?.clearAllLocalData()
    joinAll()
    prefClearAllData(context)
    joinAll()
    showNormalLogoutDialog.value = false
    showDataDeleteWarningLogoutDialog.value = false
    navigator?.navigate(LoginScreenDestination)
}
