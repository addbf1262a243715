/*
 * Switches the state's screen type to LOADER_COLLECT the first time it runs, clearing the shared
 * flag so that later calls with it do nothing.
 */
package com.drarivel.smartpro.ui.screen

import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.ui.component.ScreenType
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

fun loaderCollectEffect(
    event: HomeViewModelEvents?,
    state: HomeState?,
    isFirstLaunch: MutableState<Boolean>,

    ) {
    if (isFirstLaunch.value) {
        // Cleared even when event is null, so in that case the switch is skipped for good.
        isFirstLaunch.value = false
        event?.let {
            it.onDataUpdate(
                state?.copy(
                    screenType = ScreenType.LOADER_COLLECT
                )
            )
        }
    }
}
