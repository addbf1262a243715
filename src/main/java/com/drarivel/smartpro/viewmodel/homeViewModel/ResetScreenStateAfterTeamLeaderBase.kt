package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.viewmodel.HomeState

import kotlinx.coroutines.flow.update

/**
 * Mark the team-leader base data as loaded in [HomeState].
 */
internal suspend fun HomeViewModel.resetScreenStateAfterTeamLeaderBase() {
    val screenState = this.screenState
    // update retries on contention, so concurrent changes to other screenState fields are not
    // lost.
    screenState.update { old -> old.copy(teamLeaderDataFetched = true) }
}
