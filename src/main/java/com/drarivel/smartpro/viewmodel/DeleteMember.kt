package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.removeSingleMemberSelected
import kotlinx.coroutines.flow.update

suspend fun deleteMember(model: TeamLeaderViewModel, ind: Int, listener: TeamLeaderModelEvents) {
    model.isLoadingState.update { true }
    // ind must index the current memberList. An out-of-range index throws before dismissLoading
    // runs.
    removeSingleMemberSelected(
        localDb = model.localDb, newItem = model.memberItem.value.memberList[ind],
        model.mainUserId
    )

    // Reload the member dialog after the removal; nothing to do on completion
    val updState = fun() {}
    listener.onMemberDialogOpening(updState)
    model.dismissLoading()
}
