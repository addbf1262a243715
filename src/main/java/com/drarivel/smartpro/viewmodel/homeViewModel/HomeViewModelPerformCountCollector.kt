/*
 * Feeds the home screen's team-performance counter. Each list the collected flow emits is reduced
 * to its number of updated rows, and that number is written into screenState as a string on the
 * main thread.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TeamMemberPerformByUserIdEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class HomeViewModelPerformCountCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<List<TeamMemberPerformByUserIdEntity>> {

    override suspend fun emit(value: List<TeamMemberPerformByUserIdEntity>) {
        // Counts only rows flagged isUpdated == 1. For example, flags [1, 0, 1] give "2".
        val performance = value.filter { it.isUpdated == 1 }.size

        withContext(Dispatchers.Main) {
            // update retries its lambda until its compare-and-set succeeds, so a field changed
            // elsewhere at the same moment is not lost.
            viewModel.screenState.update {
                it.copy(
                    teamMemberPerformByUserId = "$performance"
                )
            }
        }
    }
}
