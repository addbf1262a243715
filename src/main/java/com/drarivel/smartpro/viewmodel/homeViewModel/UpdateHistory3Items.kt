package com.drarivel.smartpro.viewmodel.homeViewModel

/**
 * Delegates entirely to checkLocallyUpdate3HistoryItemUi and adds no logic of its own.
 */
suspend fun HomeViewModel.updateHistory3Items() {
    checkLocallyUpdate3HistoryItemUi()
}
