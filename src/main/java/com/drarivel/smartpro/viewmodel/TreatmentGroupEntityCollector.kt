/*
 * Saves each emitted TreatmentGroupEntity list to localDataState and then calls localStateUpdate
 * with 1.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TreatmentGroupEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TreatmentGroupEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<TreatmentGroupEntity>> {
    override suspend fun emit(value: List<TreatmentGroupEntity>) {
        with(viewModel){
            localDataState.update {
                it.copy(
                    treatmentGroupEntity = value
                )
            }
            // Follows the finished update, so the stored treatmentGroupEntity already matches
            // value.
            localStateUpdate(1)
        }
    }
}
