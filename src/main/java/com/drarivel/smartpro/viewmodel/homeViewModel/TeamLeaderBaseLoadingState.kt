/*
 * Switches the view model's loading on, with its own fixed number.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

class TeamLeaderBaseLoadingState(private val viewModel: HomeViewModel) {
    operator fun invoke() {
        viewModel.updateLoading(true, 2367)
    }
}
