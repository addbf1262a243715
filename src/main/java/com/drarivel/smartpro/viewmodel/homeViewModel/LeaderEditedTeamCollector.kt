/*
 * On each emitted team list, counts rows with isEdited equal to 1 and passes that count to
 * LeaderLocalDataCountUpdate on Dispatchers.Main.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.InstanciatedTeamByUserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class LeaderEditedTeamCollector (val viewModel: HomeViewModel) : FlowCollector<List<InstanciatedTeamByUserEntity>> {

    override suspend fun emit(value: List<InstanciatedTeamByUserEntity>) {
        // Only the exact value 1 counts, and an empty list gives 0.
        val filteredList = value.filter { it.isEdited == 1 }
        withContext(Dispatchers.Main) {
            LeaderLocalDataCountUpdate(viewModel,filteredList.size)()
        }
    }
}
