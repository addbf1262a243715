/*
 * Removes the locally stored members for the selected team, the selected date as a Julian value
 * and the main user, with loading shown throughout.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.room.removeAllMemberForCurrentDateAndTeamLeader

suspend fun onAllMemberDeleted(model: TeamLeaderViewModel, submitEvents: TeamLeaderModelEvents) {
    model.isLoadingState.value = true
    removeAllMemberForCurrentDateAndTeamLeader(
        model.localDb,
        model.screenState.value.selTeam?.teamId,
        longToJulian(model.screenState.value.selDate),
        model.mainUserId
    )
    // Opens the member dialog with an empty callback.
    submitEvents.onMemberDialogOpening {
    }
    model.dismissLoading()
}
