package com.drarivel.smartpro.viewmodel.homeViewModel

import kotlinx.coroutines.flow.update

class ResetLoaderBinsState(private val viewModel: HomeViewModel){
    operator fun invoke() {
        // Only the bin stats list is emptied; copy keeps every other loader bins and screen field.
        viewModel.screenState.update { prevState ->
            prevState.copy(
                loaderBinsScreenState = prevState.loaderBinsScreenState.copy(
                    binTabStatData = emptyList()
                )
            )
        }
    }
}
