/*
 * Sets isTokenExpired to true in the screen state and keeps every other field.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.resetDeleteTreatmentState() {
    screenState.update { state ->
        state.copy(isTokenExpired = true)
    }

}
