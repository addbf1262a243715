/*
 * Switches the view model's loading on, passing a fixed number along.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

class ShowSaveLoading(private val viewModel: HomeViewModel) {
    operator fun invoke() {
        viewModel.updateLoading(true, 2447)
    }

}
