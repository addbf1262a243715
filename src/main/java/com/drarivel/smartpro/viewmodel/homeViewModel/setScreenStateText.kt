/*
 * Sets the top-level step text of screenState and keeps all other fields.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

internal fun HomeViewModel.setScreenStateText(text: String) {
    screenState.update { it.copy(screenStepText = text) }
}
