package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.viewmodel.TeamItem
import kotlinx.coroutines.flow.update

fun HomeViewModel.updateHarvestTeamList(newList: List<TeamItem>) {
    // Replaces the whole list. update retries if the state changes concurrently.
    screenState.update {
        it.copy(harvestTeamScreenState = it.harvestTeamScreenState.copy(updatedList = newList))
    }
}
