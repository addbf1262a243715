/*
 * Each emitted InstanciatedTeamByUserEntity list overwrites instanciatedTeamByUserEntity in
 * localDataState, and localStateUpdate then gets 4.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.InstanciatedTeamByUserEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class InstanciatedTeamByUserEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<InstanciatedTeamByUserEntity>> {
    override suspend fun emit(value: List<InstanciatedTeamByUserEntity>) {
        with(viewModel){
            localDataState.update {
                it.copy(
                    instanciatedTeamByUserEntity = value
                )
            }
            // Each collector here passes its own fixed number to localStateUpdate, from 0 through
            // 12, with none repeated.
            localStateUpdate(4)
        }
    }
}
