/*
 * Clears the loading flag, waits half a second, then sends the view model a single team item built
 * from the given ids and date.
 */
package com.drarivel.smartpro.ui.screen

import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.TeamItem
import kotlinx.coroutines.delay

suspend fun mainDesignTeamItemEffect(
    event: HomeViewModelEvents?,
    state: HomeState,
    empId: String,
    machineId: String,
    date: String
) {
    event?.let { it.onDataUpdate(state.copy(isLoading = false)) }
    // Suspends the caller for 500 ms between the two events.
    delay(500)
    event?.let {
        // A non-numeric empId becomes 0, e.g. "A12" gives 0.
        it.onTeamSingleItem(
            TeamItem(
                empId.toIntOrNull() ?: 0,
                machineId,
                date,
                state.harvestScanScreenState.employeeInHarvest,
                "",
                true
            ), true
        )
    }
}
