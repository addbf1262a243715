/*
 * Reports an added drop by posting a success message that puts employeeInHarvest into
 * qr_drop_added_successfully, and then resets the scan screen for the next scan.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType

import kotlinx.coroutines.flow.update

private class ShowDropAddedSuccess(private val viewModel: HomeViewModel, private val employeeInHarvest: String) {
    suspend fun run() {
        viewModel.userMsg.update { MsgType.Success(viewModel.context.getString(R.string.qr_drop_added_successfully, employeeInHarvest)) }
        // This runs after the message as a separate update: scanning is re-enabled, playSound is
        // set, and the employee and both harvest errors are emptied.
        viewModel.screenState.update { currentState ->
            currentState.copy(
                harvestScanScreenState = currentState.harvestScanScreenState.copy(isScanningEnabled = true, playSound = true, employeeInHarvest = ""),
                harvestRegisterTodayAssignTodayTeamWorkError = "",
                harvestAssignTeamCodeError = "",
            )
        }
    }
}
