/*
 * Saves the selected treatment group to the local database under the main user, shows an error
 * when the save returns false, then requests a refilter with loading shown throughout.
 */
package com.drarivel.smartpro.viewmodel

import android.util.Log
import com.drarivel.smartpro.room.TreatmentGroupEntity
import com.drarivel.smartpro.room.saveNewTreatmentGroupSelected
import com.drarivel.smartpro.ui.component.MsgType

suspend fun TeamLeaderViewModel.handleNewTGroupSelected(
    treatmentGroup: TreatmentGroupEntity,
    selectedCount: Int,
    submitEvents: TeamLeaderModelEvents
){
    updateLoading(true, 278)
    val flag = saveNewTreatmentGroupSelected(
        localDb = localDb,
        state = screenState.value,
        item = treatmentGroup,
        index = selectedCount,
        userId = mainUserId
    )
    // A false flag is reported as an already-existing item, and the refilter and final loading
    // reset below still run on both branches.
    if (!flag) {
        submitEvents.onMsg(MsgType.Error("Item already exist.", ""))
        updateLoading(false, 317)
        Log.d("TeamLeaderViewModel", "onNewTGroupSelected:Flag>>$flag")
    }else{
        Log.d("TeamLeaderViewModel", "onNewTGroupSelected:Flag>>$flag")
    }
    submitEvents.onFilterListByOptions(364, isDataUpdated = true)
    updateLoading(false, 351)
}
