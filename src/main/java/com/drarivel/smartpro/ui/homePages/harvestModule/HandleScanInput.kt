package com.drarivel.smartpro.ui.homePages.harvestModule

import com.drarivel.smartpro.helper.isNumberFlow
import com.drarivel.smartpro.viewmodel.HarvestScanScreenState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import kotlinx.coroutines.delay

suspend fun handleScanInput(
    input: String,
    events: HomeViewModelEvents?,
    state: HarvestScanScreenState?
) {
    // The camera token is a control signal, not a treatment number.
    if (input == "OPEN_CAMERA") return
    if (isNumberFlow(input)) {
        // Clear the treatment first, then set the scanned one after a short delay
        events?.onHarvestScanScreenStateUpdate(
            state?.copy(
                treatmentHarvest0117 = ""
            ),
            124
        )
        delay(500L)
        // Both updates copy the same captured state, so changes made elsewhere during the delay
        // are overwritten.
        events?.onHarvestScanScreenStateUpdate(
            state?.copy(
                treatmentHarvest0117 = input,
                errorDuplicateScanning = false
            ),
            124
        )
        events?.saveTreatmentLocally(input)
    }
}
