/*
 * Handles employee-entry input on the harvest screen: it toggles the employee camera, keeps
 * numeric input as the employee, and on save adds a scan unless the bin's drop limit blocks it.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.helper.isNumberFlow
import com.drarivel.smartpro.viewmodel.CameraEnum
import com.drarivel.smartpro.viewmodel.HarvestScanScreenState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

suspend fun handleSaveClick(
    events: HomeViewModelEvents?,
    input: String,
    state: HarvestScanScreenState?,
    mediaPlayer: MediaPlayer?,
    showWarning: MutableState<Int?>
) {
    // Runs for every input, passing false for anything but "OPEN_CAMERA".
    events?.onOpenCamera(CameraEnum.Employee, input == "OPEN_CAMERA")

    if (input !in listOf("SAVE_CLICKED", "OPEN_CAMERA") && isNumberFlow(input)) {
        events?.onHarvestScanScreenStateUpdate(state?.copy(employeeInHarvest = input), 187)
    }

    if (input == "SAVE_CLICKED") {
        val total = (state?.dropThisBinUnSync ?: 0) + (state?.dropThisBinSync ?: 0)
        // With no events the limit is 0, so 0 >= 0 takes the warning branch.
        val maxLimit = events?.getMaxDropCountPerBin() ?: 0
        val isBracelet = events?.getIsBraceletModule()

        // The drop limit per bin does not apply to the bracelet module
        if (total >= maxLimit && isBracelet != true) {
            showWarning.value = maxLimit
        } else {
            mediaPlayer?.start()

            // Uses the stored employee, since input here is "SAVE_CLICKED".
            events?.onAddHarvestScan(state?.employeeInHarvest ?: "")
        }
    }


}
