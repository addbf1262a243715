/*
 * Sets the button color to the theme background once both a treatment and a bin are chosen, and to
 * white otherwise, including when state is null.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.drarivel.smartpro.ui.theme.backgroundColor
import com.drarivel.smartpro.viewmodel.HarvestScanScreenState

fun updateButtonColor(
    state: HarvestScanScreenState?,
    colo: MutableState<Color>
) {
    val treatment = state?.treatmentHarvest.orEmpty()
    val bin = state?.binIdHarvest.orEmpty()

    val newColor = if (treatment.isNotEmpty() && bin.isNotEmpty()) {
        backgroundColor
    } else {
        Color.White
    }

    colo.value = newColor

}
