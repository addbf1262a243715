/*
 * Replaces the harvest team list in the screen state, either with a given list or with today's
 * saved teams loaded from the local database.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.viewmodel.TeamItem
import kotlinx.coroutines.flow.update
import com.drarivel.smartpro.room.getTodaySavedTeamList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

fun HomeViewModel.updateHarvestTeamList(newList: List<TeamItem>) {
    screenState.update {
        it.copy(harvestTeamScreenState = it.harvestTeamScreenState.copy(teamList = newList))
    }
}

suspend fun HomeViewModel.updateHarvestTeamList() {
    // The bracelet flag read here is passed into the team list query.
    val isBraceletOn = checkLocallyBraceletIsOn();
    val list = getTodaySavedTeamList(
        localDb,
        505,
        isBraceletOn,
        true,
        mainUserId
    )

    withContext(Dispatchers.Main) {
        updateHarvestTeamList(list)
    }
    joinAll()
}
