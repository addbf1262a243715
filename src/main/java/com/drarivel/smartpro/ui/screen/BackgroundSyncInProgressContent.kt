/*
 * A callable composable that renders the background-sync design and gives it a lambda that cancels
 * the API work; with a null event the lambda does nothing.
 */
package com.drarivel.smartpro.ui.screen

import androidx.compose.runtime.Composable
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents

class BackgroundSyncInProgressContent(
    private val event: HomeViewModelEvents?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackgroundSyncInProgressDesign {
            event?.let { it.cancelApiCallWorkManager() }
        }
    }

}
