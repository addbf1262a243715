/*
 * Replaces today's bins in screen state with a copy sorted by bin id.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TodayBinsEntity

import kotlinx.coroutines.flow.update

fun HomeViewModel.updateTodayBinsState(list: ArrayList<TodayBinsEntity>) {
    // Copying the list keeps later changes by the caller out of the state.
    screenState.update { newState ->
        newState.copy(harvestBinsScreenState = newState.harvestBinsScreenState.copy(todayBinsEntityList = list.toList().sortedBy { it.binId }))
    }


}
