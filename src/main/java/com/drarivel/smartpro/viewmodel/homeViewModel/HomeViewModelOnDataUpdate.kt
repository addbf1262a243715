/*
 * Replaces the whole screen state with the given state; null leaves it unchanged.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.viewmodel.HomeState
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.onDataUpdate(data: HomeState?){
    data?.let {
        screenState.update { _ ->
            data
        }
    }
}
