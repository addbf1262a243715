/*
 * Stores the chosen treatment at the given parent and optional child index in the local database,
 * then requests a refilter with updated data, keeping loading on across both steps.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TreatmentInfoEntity
import com.drarivel.smartpro.room.saveNewTreatmentSelected

suspend fun TeamLeaderViewModel.handleNewTreatmentSelected(
    parentIndex: Int,
    childIndex: Int?,
    treatment: TreatmentInfoEntity,
    submitEvents: TeamLeaderModelEvents
){
    updateLoading(true, 357)
    saveNewTreatmentSelected(
        localDb = localDb,
        state = screenState.value,
        parentIndex = parentIndex,
        childIndex = childIndex,
        entity = treatment,
        userId = mainUserId
    )
    submitEvents.onFilterListByOptions(408, isDataUpdated = true)
    updateLoading(false, 410)
}
