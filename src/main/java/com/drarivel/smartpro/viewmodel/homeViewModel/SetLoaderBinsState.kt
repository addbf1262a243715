/*
 * Puts the bins list passed at construction into the loader bins tab statistics of the screen
 * state.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.model.BinDeliveryStatValue
import kotlinx.coroutines.flow.update

class SetLoaderBinsState(private val viewModel: HomeViewModel,private val bins: List<BinDeliveryStatValue>) {
    operator fun invoke() {
        // Passing an empty list matches ResetLoaderBinsState.
        viewModel.screenState.update { prevState ->
            prevState.copy(
                loaderBinsScreenState = prevState.loaderBinsScreenState.copy(
                    binTabStatData = bins
                )
            )
        }
    }
}
