package com.drarivel.smartpro.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import com.drarivel.smartpro.ui.homePages.loaderModule.BinLoaderDesign
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

@Composable
internal fun FirstLaunchBinLoader(
    isFirstLaunch: MutableState<Boolean>,
    event: HomeViewModelEvents?,
    state: HomeState?
) {
    // Runs once on first composition; the effect is re-created when the flag, event or state change.
    LaunchedEffect(true) {
        // The key never changes, so the effect runs with the event and state captured at first
        // composition.
        loaderCollectEffect(event, state, isFirstLaunch)
    }

    BinLoaderDesign(state, event)
}
