/*
 * Collects DatesForApprovedStatusEntity lists and replaces the stored list on every emission,
 * empty ones included, before calling localStateUpdate with 10.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.DatesForApprovedStatusEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DatesForApprovedStatusEntityCollector(private val viewModel: TeamLeaderViewModel) : FlowCollector<List<DatesForApprovedStatusEntity>> {
    override suspend fun emit(value: List<DatesForApprovedStatusEntity>) {
        with(viewModel){
            // update may run this lambda more than once under contention, which does no harm
            // because copy has no side effects.
            localDataState.update {
                it.copy(
                    datesForApprovedStatusEntity = value
                )
            }
            localStateUpdate(10)
        }
    }
}
