/*
 * Counts machinery-used rows whose isUpdated is 1 and writes that count as text into screenState
 * on the main dispatcher. As a FlowCollector, it can be passed straight to a flow's collect call.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.MachineryUsedEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class HomeViewModelMachineryUsedCountCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<List<MachineryUsedEntity>> {

    override suspend fun emit(value: List<MachineryUsedEntity>) {
        // Holds a count, not a list. For example, three rows with isUpdated 1, 0, 1 give 2.
        val machineryList = value
            .filter { it.isUpdated == 1 }
            .size

        // The filtering above runs on the collector's own dispatcher, and only the state write
        // runs on Main.
        withContext(Dispatchers.Main) {
            viewModel.screenState.update {
                it.copy(
                    machineryUsedCount = "$machineryList"
                )
            }
        }
    }
}
