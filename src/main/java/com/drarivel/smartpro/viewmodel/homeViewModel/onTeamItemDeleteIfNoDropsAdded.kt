/*
 * Deletes a team member only when no unsynced harvest scan references the member's QR; otherwise
 * it just calls onDataExist. After a deletion it rebuilds the harvest team list and the next free
 * QR id from the database. It pushes both into screenState on the main dispatcher.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.prefSetIsTeamListItemDeleted
import com.drarivel.smartpro.room.deleteSingleMember
import com.drarivel.smartpro.room.getNextAvailableQrCode
import com.drarivel.smartpro.room.getTodaySavedTeamList
import com.drarivel.smartpro.viewmodel.TeamItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.onTeamItemDeleteIfNoDropsAdded(teamItem: TeamItem?, onDataExist:()-> Unit) {
    // Only the first emission of the flow is read. A null result counts as zero matching scans.
    val harvestScanList = localDb.getAllHarvestScanEntity(mainUserId).firstOrNull()
    // Filter only unsynced entries
    val unsyncedHaverScan = harvestScanList?.filter {
        it.isSynced == 0 }
    if ((unsyncedHaverScan?.filter {
        // With a null teamItem, this compares against null employees.
        it.employee == teamItem?.qr}?.size ?: 0) == 0) {
        // The flag is set even when teamItem is null and nothing gets deleted.
        prefSetIsTeamListItemDeleted(context, true)
           if (teamItem != null){
               deleteSingleMember(item = teamItem,
                   localDb = localDb , userId = mainUserId)
           }
        // UI thread for updating state
        withContext(Dispatchers.Main) {
            // The list is read after deleteSingleMember, so the removed member is gone from it.
            screenState.update { state ->
                state.copy(
                    harvestTeamScreenState = state.harvestTeamScreenState.copy(
                        teamList = getTodaySavedTeamList(
                            localDb,
                            705,
                            checkLocallyBraceletIsOn(),
                            true,
                            mainUserId
                        ),
                        nextQrId = getNextAvailableQrCode(localDb, mainUserId)
                    )
                )
            }
        }
    }else{
        // Reached when at least one unsynced scan uses this QR; the member stays.
        onDataExist()
    }
}
