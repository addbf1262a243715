/*
 * Stores the chosen team lead as today's selection. It writes over an entry created today, if one
 * exists, and otherwise writes one with id 0.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.longToDateOnly
import com.drarivel.smartpro.room.TeamLeadListEntity
import com.drarivel.smartpro.room.TeamLeadSelectedEntity
import kotlinx.coroutines.flow.firstOrNull

suspend fun HomeViewModel.onTeamLeaderItemSelected(data: TeamLeadListEntity) {
    // Reuse today's selection entry, if any, so it gets replaced
    val list = localDb.getAllTeamLeadSelectedEntity(mainUserId).firstOrNull()
    // Dates are compared by calendar day, and only the first entry from today is reused.
    val todayFirstEntity = list?.find {
        longToDateOnly(it.createdAt) == longToDateOnly(System.currentTimeMillis()) }

    // Replacing today's entry still resets createdAt and isSynced.
    localDb.upsertTeamLeadSelectedEntity(
        TeamLeadSelectedEntity(
            id = todayFirstEntity?.id ?: 0,
            teamLead = data.teamLead,
            empFirstName = data.empFirstName,
            empLastName = data.empLastName,
            createdAt = System.currentTimeMillis(),
            isSynced = false,
            userId = mainUserId,
        )
    )
}
