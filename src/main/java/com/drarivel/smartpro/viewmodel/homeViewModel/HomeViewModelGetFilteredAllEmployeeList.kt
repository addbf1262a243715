package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Sets filteredAllEmployeeList, the team pickers' list: allEmployeeList without today's team.
 */
internal suspend fun HomeViewModel.getFilteredAllEmployeeList() {
    val teamList = screenState.value.harvestTeamScreenState.teamList.map { it.onlyId }.toSet()  // Convert to Set for O(1) lookups
    val allEmployees = screenState.value.harvestTeamScreenState.allEmployeeList
    // Keep only employees whose empId is not already in the team
    val filteredTeamList = allEmployees.filter { it.empId !in teamList }

    withContext(Dispatchers.Main) {
        // update keeps all other fields from the current state.
        screenState.update { cur ->
            cur.copy(harvestTeamScreenState = cur.harvestTeamScreenState.copy(filteredAllEmployeeList = filteredTeamList))
        }

    }
}
