/*
 * Sets the loader bins step text inside screenState; the nested copy calls leave every other field
 * unchanged.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

internal fun HomeViewModel.setLoaderBinsText(text: String) {
    screenState.update { it.copy(loaderBinsScreenState = it.loaderBinsScreenState.copy(screenStepText = text)) }
}
