/*
 * Fills the loader bins screen's binWeight for one container: a stored nonzero weight for that
 * container is used, otherwise the max harvest estimated drop weight from submitEvents.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.findWeightIfExists(submitEvents: SubmitEventsHandler, containerId: String) {
    localDb.getAllStatusWiseCollectBinEntityRightUnFiltered(mainUserId).firstOrNull()?.find { it.majorContainerId.toString() == containerId }
        ?.apply {
            // Weight is a string, so a blank, non-integer such as "12.5", or "0" value counts as 0
            // and falls through to the fallback.
            if ((weight.toIntOrNull() ?: 0) != 0) {
                withContext(Dispatchers.Main) {
                    screenState.update { it.copy(loaderBinsScreenState = it.loaderBinsScreenState.copy(binWeight = weight)) }
                }
                return
            }
        }

    // Reached when there is no list, no matching container, or a zero weight.
    submitEvents.getMaxHarvestEstimatedDropWeightKg().apply {
        withContext(Dispatchers.Main) {
            screenState.update { it.copy(loaderBinsScreenState = it.loaderBinsScreenState.copy(binWeight = this@apply)) }
        }
    }
}
