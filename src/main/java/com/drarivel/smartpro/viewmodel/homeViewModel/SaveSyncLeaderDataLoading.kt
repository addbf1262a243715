/*
 * Turns loading on and passes a fixed code to updateLoading.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

internal suspend fun HomeViewModel.showLoadingStarted() {
    updateLoading(true, 1644)
}
