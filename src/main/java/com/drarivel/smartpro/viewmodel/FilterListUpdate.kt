/*
 * Stores the filtered list and member-disabled flag in screenState. It then refreshes leader
 * start/end times, logs the flag and sizes, and clears loading, in that order.
 */
package com.drarivel.smartpro.viewmodel

import android.util.Log
import kotlinx.coroutines.flow.update

internal suspend fun TeamLeaderViewModel.filterListUpdate(isDataUpdated: Boolean,isMemberDisabled: Boolean, list: List<LeaderItem>, count: Int) {
    screenState.update {
        it.copy(
            itemList = list,
            isMemberDisabled = isMemberDisabled
        )
    }
    updateStartEndTimeLeader(isDataUpdated, 178)
    Log.d("TeamLeaderViewModel", "onFilterListByOptions:Test>>174  =$isMemberDisabled  =${list.size}  =${count}")
    updateLoading(false, 243)
}
