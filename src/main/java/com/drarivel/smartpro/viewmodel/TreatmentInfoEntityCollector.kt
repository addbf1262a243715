/*
 * Puts each emitted TreatmentInfoEntity list into localDataState, replacing the old list, then
 * calls localStateUpdate with 3.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TreatmentInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TreatmentInfoEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<TreatmentInfoEntity>> {
    override suspend fun emit(value: List<TreatmentInfoEntity>) {
        with(viewModel){
            // Only treatmentInfoEntity changes, and the other fields come from the current state.
            localDataState.update {
                it.copy(
                    treatmentInfoEntity = value
                )
            }
            localStateUpdate(3)
        }
    }
}
