package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.saveLeaderTimeLocally

suspend fun TeamLeaderViewModel.handleTimeSelected(
    startTime: String,
    endTime: String,
    selectedInd: Int,
    childInd: Int,
    submitEvents: TeamLeaderSubmitEvents
){
    updateLoading(true, 416)
    // Both time strings and both indexes are passed through unchanged.
    saveLeaderTimeLocally(
        localDb = localDb,
        state = screenState.value,
        startTime = startTime,
        endTime = endTime,
        selectedInd = selectedInd,
        childInd = childInd,
        mainUserId = mainUserId
    )
    // The list is refiltered only after the time has been saved.
    submitEvents.onFilterListByOptions(431, isAddOption = true)
    updateLoading(false, 436)
}
