package com.drarivel.smartpro.viewmodel.homeViewModel

/**
 * Only the loading flag changes; the harvest counters stay as they are.
 */
suspend fun HomeViewModel.stopHarvestStatLoading(){
    // Turn the loading indicator off
    updateLoading(false, 2048)
}
