/*
 * Puts each emitted ChemicalInfoEntity list into localDataState, leaving other fields untouched,
 * then calls localStateUpdate with 9.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.ChemicalInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ChemicalInfoEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<ChemicalInfoEntity>> {
    override suspend fun emit(value: List<ChemicalInfoEntity>) {
        with(viewModel){
            localDataState.update {
                it.copy(
                    chemicalInfoEntity = value
                )
            }
            // Runs after the store, so the new list is already in place when it is called.
            localStateUpdate( 9)
        }
    }
}
