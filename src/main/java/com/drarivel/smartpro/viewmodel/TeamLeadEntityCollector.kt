/*
 * Writes each TeamLeadEntity list into the teamLeadEntity field of localDataState, then calls
 * localStateUpdate with 2.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TeamLeadEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TeamLeadEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<TeamLeadEntity>> {
    override suspend fun emit(value: List<TeamLeadEntity>) {

        with(viewModel){
            localDataState.update {
                it.copy(
                    teamLeadEntity = value
                )
            }
            // Comes after the store, so the new list is in place when this runs.
            localStateUpdate(2)
        }
    }
}
