package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.resetAutoSyncState() {
    // Only showAutoSyncDialog changes, and it is set to true; every other screen field is kept.
    screenState.update {
        it.copy(
            showAutoSyncDialog = true
        )
    }
}
