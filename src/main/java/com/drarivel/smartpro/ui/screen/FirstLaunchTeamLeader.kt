/*
 * Shows the team leader design and, once per first launch, sends the event handler a copy of the
 * home state with its screen type set to leader treatment.
 */
package com.drarivel.smartpro.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import com.drarivel.smartpro.ui.component.ScreenType
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.MainTeamLeaderDesign
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

@Composable
internal fun FirstLaunchTeamLeader(
    isFirstLaunch: MutableState<Boolean>,
    event: HomeViewModelEvents?,
    state: HomeState?
) {
    LaunchedEffect(true) {
        if (isFirstLaunch.value) {
            // Clearing the flag before the update stops later compositions from sending it again.
            isFirstLaunch.value = false
            event?.onDataUpdate(state?.copy(screenType = ScreenType.LEADER_TREATMENT))
        }
    }
    MainTeamLeaderDesign()
}
