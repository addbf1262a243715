/*
 * Deletes one child treatment, found by its parent and child index, from local storage. It then
 * refilters the shown list, with loading shown around both steps.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.removeChildTreatmentLocally

suspend fun onChildDeleted(model: TeamLeaderViewModel, parentIndex: Int, childIndex: Int, submitEvents: TeamLeaderModelEvents) {
    model.updateLoading(true, 442)

    removeChildTreatmentLocally(
        model.localDb,
        model.screenState.value,
        parentIndex,
        childIndex,
        model.mainUserId
    )
    submitEvents.onFilterListByOptions(463, true)
    model.updateLoading(false, 483)
}
