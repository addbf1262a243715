/*
 * Marks the token as expired in the screen state through an atomic update on screenState, so
 * calling invoke again changes nothing further.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

class KpiTeamPerformanceUpdateSecond(private val viewModel: HomeViewModel) {
    operator fun invoke() {
        // Same effect as KpiTeamPerformanceUpdateFirst: isTokenExpired becomes true.
        viewModel.screenState.update { prevState ->
            prevState.copy(
                isTokenExpired = true
            )
        }
    }
}
