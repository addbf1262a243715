/*
 * Saves a clearing of all time for the member at index to local storage. It then refilters the
 * list, and loading stays on until that call is done.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.saveLeaderClearAllTimeLocally

suspend fun onClearAllHoursChildMember(model: TeamLeaderViewModel, index: Int, submitEvents: TeamLeaderModelEvents) {
    model.updateLoading(true, 435)
    saveLeaderClearAllTimeLocally(
        model.localDb,
        model.screenState.value,
        index,
        model.mainUserId
    )
    submitEvents.onFilterListByOptions(437, true)
    model.updateLoading(false, 438)
}
