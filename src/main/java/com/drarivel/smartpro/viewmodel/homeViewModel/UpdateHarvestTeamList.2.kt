package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.getTodaySavedTeamList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.updateHarvestTeamList() {
    val isBraceletOn = checkLocallyBraceletIsOn();
    val list = getTodaySavedTeamList(
        localDb,
        505,
        isBraceletOn,
        true,
        mainUserId
    )

    // The list is built on the calling dispatcher; only the UI update switches to the main thread.
    withContext(Dispatchers.Main) {
        updateHarvestTeamListUi(list)
    }
    joinAll()
}
