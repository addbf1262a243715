/*
 * Sets the loader collect step text inside screenState; the nested copy calls leave every other
 * field as it was.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

internal fun HomeViewModel.setLoaderCollectText(text: String) {
    screenState.update { it.copy(loaderCollectScreenState = it.loaderCollectScreenState.copy(screenStepText = text)) }
}
