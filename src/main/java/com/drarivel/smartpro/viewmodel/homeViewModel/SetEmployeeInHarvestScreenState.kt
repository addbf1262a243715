package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

/**
 * Only employeeInHarvest changes. copy keeps the other scan fields, and update reruns
 * the lambda on a concurrent write.
 */
private class SetEmployeeInHarvestScreenState(private val viewModel: HomeViewModel, private val employeeInHarvest: String) {
    suspend fun run() {
        viewModel.screenState.update { currentState ->
            currentState.copy(harvestScanScreenState = currentState.harvestScanScreenState.copy(employeeInHarvest = employeeInHarvest,))
        }
    }
}
