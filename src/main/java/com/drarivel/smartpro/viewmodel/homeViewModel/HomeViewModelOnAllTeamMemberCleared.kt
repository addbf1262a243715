/*
 * Clears the main user's team members in the local database, then reloads today's saved team list
 * and the next available QR code into the harvest team part of the screen state.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.getNextAvailableQrCode
import com.drarivel.smartpro.room.getTodaySavedTeamList
import com.drarivel.smartpro.room.teamMemberCleared
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.onAllTeamMemberCleared(){
    teamMemberCleared(localDb, mainUserId)
    joinAll()
    // The state update runs on the main dispatcher, and the list and QR code are read after the
    // clearing call returns.
    withContext(Dispatchers.Main){
        screenState.update {
            it.copy(
                harvestTeamScreenState = it.harvestTeamScreenState.copy(
                    teamList = getTodaySavedTeamList(
                        localDb, 740, checkLocallyBraceletIsOn(), true, mainUserId
                    ),
                    nextQrId = getNextAvailableQrCode(localDb, mainUserId)
                )
            )
        }
    }

}
