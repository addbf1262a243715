/*
 * Saves one team member locally, then reloads the team list and next QR id from the database.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.saveSingleNewMember
import com.drarivel.smartpro.viewmodel.TeamItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.saveTeamItem(
    item: TeamItem,
    addDrop: Boolean,
    onAddHarvestScan: (String) -> Unit,
) {
    saveSingleNewMember(item, localDb, mainUserId)
    joinAll()
    // The refresh runs on the main dispatcher, after the save call returns.
    withContext(Dispatchers.Main) {
        refreshHarvestTeamState()
    }
    joinAll()
    // The scan callback fires only after the refresh, and only when addDrop is true.
    if (addDrop) {
        onAddHarvestScan(item.qr)
    }
}
