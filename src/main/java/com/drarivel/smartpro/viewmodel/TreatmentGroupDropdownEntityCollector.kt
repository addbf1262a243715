/*
 * Copies each TreatmentGroupDropdownEntity list that the flow emits into localDataState, then
 * calls localStateUpdate with 6.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TreatmentGroupDropdownEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TreatmentGroupDropdownEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<TreatmentGroupDropdownEntity>> {
    override suspend fun emit(value: List<TreatmentGroupDropdownEntity>) {
        with(viewModel){
            // update may retry the lambda when the state changes at the same time, and since copy
            // has no side effects, a retry only rebuilds the snapshot.
            localDataState.update {
                it.copy(
                    treatmentGroupDropdownEntity = value
                )
            }
            localStateUpdate(6)
        }
    }
}
