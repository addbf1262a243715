package com.drarivel.smartpro.viewmodel.homeViewModel

/**
 * Delegates entirely to checkLocallyUpdate3HistoryItemUi, which puts the items into the state.
 */
suspend fun HomeViewModel.updateHistory3Items() {
    checkLocallyUpdate3HistoryItemUi(true)
}
