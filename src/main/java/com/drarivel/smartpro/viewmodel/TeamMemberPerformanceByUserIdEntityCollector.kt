/*
 * Stores each emitted TeamMemberPerformanceByUserIdEntity list in localDataState, overwriting the
 * previous one, then calls localStateUpdate with 12, the highest number these collectors pass.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TeamMemberPerformanceByUserIdEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TeamMemberPerformanceByUserIdEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<TeamMemberPerformanceByUserIdEntity>> {
    override suspend fun emit(value: List<TeamMemberPerformanceByUserIdEntity>) {
        with(viewModel){
            // copy keeps every field except teamMemberPerformanceByUserIdEntity.
            localDataState.update {
                it.copy(
                    teamMemberPerformanceByUserIdEntity = value
                )
            }
            localStateUpdate(12)
        }
    }
}
