/*
 * Writes a start and end time for the parent and child indexes into the local database, then
 * requests a refilter with isDataUpdated set, wrapping both steps in loading.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.saveLeaderTimeLocally

suspend fun TeamLeaderViewModel.handleTimeSelected(
    startTime: String,
    endTime: String,
    selectedInd: Int,
    childInd: Int,
    submitEvents: TeamLeaderModelEvents
){
    updateLoading(true, 416)
    saveLeaderTimeLocally(
        localDb = localDb,
        state = screenState.value,
        start = startTime,
        end = endTime,
        parentInd = selectedInd,
        childInd = childInd,
        userId = mainUserId
    )
    submitEvents.onFilterListByOptions(431, isDataUpdated = true)
    updateLoading(false, 436)
}
