package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.getNextAvailableQrCode
import com.drarivel.smartpro.room.getTodaySavedTeamList

/**
 * Replaces only teamList and nextQrId. If another writer changed the state in between, both
 * lists are queried from the database again on the next pass.
 */
internal suspend fun HomeViewModel.refreshHarvestTeamState() {
    // Retry until the new state replaces the one it was built from
    while (true) {
        val old = screenState.value
        val updated = old.harvestTeamScreenState.copy(
            teamList = getTodaySavedTeamList(
                localDb,
                722,
                checkLocallyBraceletIsOn(),
                true,
                mainUserId,
            ),
            nextQrId = getNextAvailableQrCode(
                localDb,
                mainUserId,
            )
        )
        val newState = old.copy(harvestTeamScreenState = updated)
        // Fails if screenState no longer holds old, so a concurrent update is never overwritten.
        if (screenState.compareAndSet(old, newState)) break
    }
}
