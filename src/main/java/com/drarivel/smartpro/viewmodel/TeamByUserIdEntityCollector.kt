/*
 * Stores every TeamByUserIdEntity list it receives in localDataState and then calls
 * localStateUpdate with 5.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TeamByUserIdEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TeamByUserIdEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<TeamByUserIdEntity>> {
    override suspend fun emit(value: List<TeamByUserIdEntity>) {
        with(viewModel){
            // Only teamByUserIdEntity changes, and copy carries all other fields over from the
            // current state.
            localDataState.update {
                it.copy(
                    teamByUserIdEntity = value
                )
            }
            localStateUpdate(5)
        }
    }
}
