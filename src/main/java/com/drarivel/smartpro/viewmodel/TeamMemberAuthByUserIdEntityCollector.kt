/*
 * Replaces teamMemberAuthByUserIdEntity in localDataState with every emitted list, then calls
 * localStateUpdate with 11.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TeamMemberAuthByUserIdEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<TeamMemberAuthByUserIdEntity>> {
    override suspend fun emit(value: List<TeamMemberAuthByUserIdEntity>) {
        with(viewModel){
            // An empty emission clears the stored list instead of keeping the previous one.
            localDataState.update {
                it.copy(
                    teamMemberAuthByUserIdEntity = value
                )
            }
            localStateUpdate(11)
        }
    }
}
