/*
 * Replaces the drop list in the drops screen state and leaves the rest of the state as it was.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.DropEntity

import kotlinx.coroutines.flow.update

fun HomeViewModel.updateTodayDropsState(list: List<DropEntity>) {
    screenState.update {
        it.copy(harvestDropsScreenState = it.harvestDropsScreenState.copy(dropEntityList = list))
    }
}
