package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

class TreatmentAssignedToTeamState(private val viewModel: HomeViewModel) {
    operator fun invoke() {
        // Also sets isTokenExpired; repeated calls leave the state unchanged.
        viewModel.screenState.update { prevState ->
            prevState.copy(
                isTokenExpired = true
            )
        }
    }
}
