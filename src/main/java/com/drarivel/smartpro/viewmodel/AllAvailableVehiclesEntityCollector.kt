/*
 * Copies each emitted AllAvailableVehiclesEntity list into localDataState and then calls
 * localStateUpdate with 8.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.AllAvailableVehiclesEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AllAvailableVehiclesEntityCollector(private val viewModel: TeamLeaderViewModel): FlowCollector<List<AllAvailableVehiclesEntity>> {
    override suspend fun emit(value: List<AllAvailableVehiclesEntity>) {
        with(viewModel){
            // update reapplies the copy if the state changed meanwhile, and an empty list replaces
            // the old one too.
            localDataState.update {
                it.copy(
                    allAvailableVehiclesEntity = value
                )
            }
            localStateUpdate(8)
        }
    }
}
