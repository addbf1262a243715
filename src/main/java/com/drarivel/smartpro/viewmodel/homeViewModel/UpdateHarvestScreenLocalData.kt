/*
 * Reads the saved treatment and bin ids from preferences, then on the main thread writes them into
 * the nested harvest scan state of the screen.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.datastore.preferences.core.stringPreferencesKey
import com.drarivel.smartpro.helper.prefGetOtherData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Loads the stored treatment and bin ids into the harvest scan screen state
suspend fun HomeViewModel.updateHarvestScreenLocalData() {
    val myTreatmentId = context.prefGetOtherData(stringPreferencesKey("treatmentId"))
    val myBinId = context.prefGetOtherData(stringPreferencesKey("binID"))
    withContext(Dispatchers.Main) {
        screenState.update {
            // The nested state is copied too, so other harvest scan fields stay unchanged.
            it.copy(harvestScanScreenState = it.harvestScanScreenState.copy(treatmentHarvest = myTreatmentId, binIdHarvest = myBinId))
        }
    }
}
