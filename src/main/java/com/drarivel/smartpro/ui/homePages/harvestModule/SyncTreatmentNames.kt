/*
 * Fills the plot and fruit name fields from the treatment whose id, as text, matches the selected
 * treatment; with no match both become empty strings.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.viewmodel.HarvestScanScreenState

fun syncTreatmentNames(
    state: HarvestScanScreenState?,
    plotNameState: MutableState<String>,
    fruitNameState: MutableState<String>
) {

    val treatmentList = state?.treatmentEntityList.orEmpty()
    val treatmentId = state?.treatmentHarvest.orEmpty()


    val rrr = treatmentList.find { it.treatmentId.toString() == treatmentId }

    plotNameState.value = rrr?.plotName51.orEmpty()
    fruitNameState.value = rrr?.frtCultivarName.orEmpty()

}
