/*
 * Stores each list emitted for AllAvailableTrailersEntity into the view model's localDataState,
 * then calls localStateUpdate with 7.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.AllAvailableTrailersEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class AllAvailableTrailersEntityCollector(private val viewModel: TeamLeaderViewModel) : FlowCollector<List<AllAvailableTrailersEntity>> {
    override suspend fun emit(value: List<AllAvailableTrailersEntity>) {
        with(viewModel){
            // update applies the copy atomically, replacing just this list, even an empty one, and
            // keeping every other field.
            localDataState.update {
                it.copy(
                    allAvailableTrailersEntity = value
                )
            }
            localStateUpdate(7)
        }
    }
}
