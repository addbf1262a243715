/*
 * Sets loading, then runs mainTreatmentLogic for the selected date converted to a Julian date. Its
 * result goes to filterListUpdate, which clears loading. Coroutines launched inside coroutineScope
 * finish before this function returns.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.helper.longToJulian
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun TeamLeaderViewModel.onFilterListByOptions(isDataUpdated: Boolean,count: Int){
    updateLoading(true, 194)
    val currentState = screenState.value
    val julianDate = longToJulian(currentState.selDate)
    coroutineScope {
        mainTreatmentLogic(
            julianDate = julianDate,
            teamId = currentState.selTeam?.teamId ?: 0,
            localDb = localDb,
            onComplete = { list ,isMemberDisabled ->
                launch {
                    filterListUpdate(isDataUpdated,isMemberDisabled,list,count)
                }
            }, userId = mainUserId
        )
    }
}
