/*
 * Sets the sync flag from checkSyncEnabled, given the state's stored counts plus a count of edited
 * team entries. With a null state every count passed is null except the edited count, which is
 * "0".
 */
package com.drarivel.smartpro.ui.screen

import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.viewmodel.HomeState

fun mainDesignSyncState(
    isSync: MutableState<Boolean>,
    state: HomeState?
) {
    // Each call overwrites the flag's previous value, so it follows the latest counts.
    isSync.value = checkSyncEnabled(
        harvestCount = state?.harvestDataCount,
        loadingCount = state?.loadingCount,
        teamByUserIdCount = state?.teamByUserIdCount,
        memberCustSchedCount = state?.memberCustSchedCount,
        machineryUsedCount = state?.machineryUsedCount,
        teamMemberPerformByUserId = state?.teamMemberPerformByUserId,
        memberPopupCount = state?.memberPopupCount,
        leaderStartEndTimeCount = state?.leaderStartEndTimeCount,
        mainTreatmentsCount = state?.mainTreatmentsCount,
        // Number of edited team entries; zero when there is no team list
        teamMemberCount = (state?.harvestTeamScreenState?.teamList?.filter { it.isEdited }
            ?: emptyList()).size.toString()
    )
}
