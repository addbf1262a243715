/*
 * Shows the harvest team design and, on first launch only, moves the state to the harvest scan
 * screen and then reloads harvest data from local storage.
 */
package com.drarivel.smartpro.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.ui.component.ScreenType
import com.drarivel.smartpro.ui.homePages.harvestModule.HarvestTeamDesign
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

class FirstLaunchContent(
    private val isFirstLaunch: MutableState<Boolean>,
    private val event: HomeViewModelEvents?,
    private val state: HomeState?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on a constant, so the effect runs once when this content enters composition, not
        // again on recomposition.
        LaunchedEffect(true) {
            if (isFirstLaunch.value) {
                // The flag is cleared before the update, so a later run does nothing. The saved
                // treatment and bin are read back after it.
                isFirstLaunch.value = false
                event?.let {
                    // The copy changes only the screen type; if the state is null, null is passed
                    // on.
                    it.onDataUpdate(
                        state?.copy(
                            screenType = ScreenType.HARVEST_SCAN
                        )
                    )
                    it.updateHarvestScreenLocalData()
                }
            }
        }
        // Drawn on every composition whatever the flag, using the state exactly as passed in.
        HarvestTeamDesign(state = state, event = event)
    }

}
