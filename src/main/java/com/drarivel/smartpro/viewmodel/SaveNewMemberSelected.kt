/*
 * Saves the chosen member, the leader from memberItem and the optional date index locally, then
 * calls onMemberDialogOpening with an empty lambda and dismisses loading.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.saveNewMemberToLocalDb
import kotlinx.coroutines.flow.update

suspend fun TeamLeaderViewModel.saveNewMemberSelected(
    dateInd: Int?,
    member: MembersAtHand,
    submitEvents: TeamLeaderModelEvents
){
    isLoadingState.update { true }
    val value = screenState.value
    val teamLeader = memberItem.value
    saveNewMemberToLocalDb(value, teamLeader, dateInd, member, localDb, mainUserId)
    submitEvents.onMemberDialogOpening({})
    dismissLoading()
}
