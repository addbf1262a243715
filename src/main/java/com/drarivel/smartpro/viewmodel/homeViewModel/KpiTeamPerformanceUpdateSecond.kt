package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

class KpiTeamPerformanceUpdateSecond(private val viewModel: HomeViewModel) {
    operator fun invoke() {
        // Same effect as KpiTeamPerformanceUpdateFirst: isKpiTeamPerformanceLoading becomes true.
        viewModel.screenState.update { prevState ->
            prevState.copy(
                isKpiTeamPerformanceLoading = true
            )
        }
    }
}
