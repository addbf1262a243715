/*
 * Feeds each employee list from an upstream flow into the view model's screen state. The list
 * lands in the harvest team section, and every other part of the state is left as it was.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.viewmodel.HarvestTeamScreenState
import com.drarivel.smartpro.viewmodel.HomeState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class HarvestLocalDataCountCollector(private val viewModel: HomeViewModel) : FlowCollector<List<EmployeeEntity>> {
    override suspend fun emit(value: List<EmployeeEntity>) {
        // Each emission replaces allEmployeeList wholesale, so an empty list clears the team; the
        // write runs on Dispatchers.Main.
        withContext(Dispatchers.Main) {
            // update reapplies the lambda if screenState changes at the same moment, and copy
            // keeps all other fields of both state levels.
            viewModel.screenState.update {
                it.copy(
                    harvestTeamScreenState =
                        it.harvestTeamScreenState.copy(
                            allEmployeeList = value,
                        ),
                )
            }
        }
    }
}
