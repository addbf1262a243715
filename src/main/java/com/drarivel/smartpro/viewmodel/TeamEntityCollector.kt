/*
 * Mirrors each emitted TeamEntity list into two places, first into screenState with its first item
 * as selTeam, then into localDataState, and finally calls localStateUpdate with 0.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TeamEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TeamEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<TeamEntity>> {
    override suspend fun emit(value: List<TeamEntity>) {
        with(viewModel){
            // An empty list sets selTeam to null, and because these are two separate updates, a
            // reader between them sees the new selTeam with the old teamEntity.
            screenState.update {
                it.copy(
                    selTeam = value.firstOrNull()
                )
            }
            localDataState.update {
                it.copy(
                    teamEntity = value
                )
            }
            localStateUpdate(0)
        }
    }
}
