package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

class KpiTeamPerformanceUpdateFirst(private val viewModel: HomeViewModel) {
    operator fun invoke() {
        // Sets only isTokenExpired to true; other screen state fields are unchanged.
        viewModel.screenState.update { prevState ->
            prevState.copy(
                isTokenExpired = true
            )
        }
    }
}
