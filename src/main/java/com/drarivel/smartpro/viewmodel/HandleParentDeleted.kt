/*
 * Runs the local-database removal for the parent at parentInd using the current screen state, then
 * requests a refilter with updated data, with loading shown around both steps.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.removeAllTreatmentAssignedToTreatmentGroup

suspend fun TeamLeaderViewModel.handleParentDeleted(
    parentInd: Int,
    submitEvents: TeamLeaderModelEvents
){
    updateLoading(true, 489)
    removeAllTreatmentAssignedToTreatmentGroup(
        localDb = localDb,
        state = screenState.value,
        parentInd = parentInd,
        userId = mainUserId
    )
    submitEvents.onFilterListByOptions(477, isDataUpdated = true)
    updateLoading(false, 506)
}
