/*
 * Runs the local treatment-list check for the view model's stored global coordinates.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

internal suspend fun HomeViewModel.openTreatmentBottomSheet() {
    checkLocallyUpdateTreatmentListObject(globalLatitude, globalLongitude, true)
}
