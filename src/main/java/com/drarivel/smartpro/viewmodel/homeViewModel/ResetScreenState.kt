/*
 * Clears the home screen's refreshing flag, keeping every other state field.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.resetScreenState() {
    screenState.update { homeState ->
        homeState.copy(
            isRefreshing = false
        )
    }
}
