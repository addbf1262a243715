/*
 * Saves the team-leader data to the local database for the main user, then sets
 * teamLeaderDataFetched in the screen state on the main dispatcher, so the flag is set only after
 * the save has returned.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.model.CommonTeamLeaderBaseData
import com.drarivel.smartpro.room.saveLeaderDataLocally
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

class SaveAllTeamLeadDataTask(private val data: CommonTeamLeaderBaseData, private val model: HomeViewModel) {
    suspend operator fun invoke() {
            saveLeaderDataLocally(data, model.localDb, model.mainUserId)
        joinAll()
        withContext(Dispatchers.Main) { model.screenState.update { it.copy(teamLeaderDataFetched = true) } }
    }
}
