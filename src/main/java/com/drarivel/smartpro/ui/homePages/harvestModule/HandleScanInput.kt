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
                treatmentHarvest = ""
            ),
            124
        )
        delay(500L)
        // The second update copies the latest state, so changes made elsewhere during the delay
        // (the sheet closing) are kept.
        events?.onHarvestScanScreenStateUpdate(
            events.getLatestHarvestScanScreenState().copy(
                treatmentHarvest = input
            ),
            124
        )
        events?.saveTreatmentLocally(input)
    }
}
