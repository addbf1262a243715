package com.drarivel.smartpro.ui.screen

import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import kotlinx.coroutines.delay

// Polls connectivity every two seconds and reports it to the view model
suspend fun mainDesignInternetCheck(event: HomeViewModelEvents?, isInternet: MutableState<Boolean>) {
    // This loop never returns on its own. It ends only when the calling coroutine is cancelled,
    // since delay is cancellable.
    while (true) {
        isInternet.value = checkForInternet()
        event?.let { it.isInternet(isInternet.value) }
        delay(internetCheckDelay)
    }
}
