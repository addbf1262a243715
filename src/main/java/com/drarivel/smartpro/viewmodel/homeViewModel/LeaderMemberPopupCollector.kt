/*
 * On each emitted list of team rows, computes a count of rows that are both updated and ignored
 * and collects the rows that are either updated or ignored. It then passes both to
 * LeaderMemberPopupUpdate on Dispatchers.Main.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.TeamByUserIdEntity
import com.drarivel.smartpro.room.TeamMemberCustSchedByUserIdEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class LeaderMemberPopupCollector (val viewModel: HomeViewModel) : FlowCollector<List<TeamByUserIdEntity>> {

    override suspend fun emit(value: List<TeamByUserIdEntity>) {
        // Both flags must equal 1, so a row with isUpdated 1 and isIgnored 0 is not counted here
        // but still lands in allMemberPopupUserData.
        val size = value.filter { it.isUpdated == 1 && it.isIgnored == 1 }.size
        // firstOrNull takes only the first emission of the schedule flow, so it reads once per
        // emit, and a flow that completes empty gives null, which becomes an empty list.
        val timeData = viewModel.localDb.getAllTeamMemberCustSchedByUserIdEntity(viewModel.mainUserId).firstOrNull()
        val allMemberPopupTimeData =
            timeData?.filter { it.isUpdated == 1 || it.isIgnored == 1 } ?: emptyList()
        // Either flag at 1 is enough here, so this list's size is never below size.
        val allMemberPopupUserData = value.filter { it.isUpdated == 1 || it.isIgnored == 1 }
        val merged = allMemberPopupUserData.map { teamData ->

            val timeRecord = allMemberPopupTimeData.find {
                it.teamId == teamData.teamId &&
                        it.julianDate == teamData.julianDate &&
                        it.empId == teamData.empId
            }
            MemberPopupData(
                teamId = teamData.teamId.toString(),
                julianDate = teamData.julianDate.toString(),
                empId = teamData.empId.toString(),
                startTime = timeRecord?.customStartTime ?: "",
                endTime = timeRecord?.customEndTime ?: "",
                empFirstName = teamData.empFirstName,
                empLastName = teamData.empLastName,
                qrCardId = teamData.qrCardId.toString(),
            )
        }
        withContext(Dispatchers.Main) {
            LeaderMemberPopupUpdate(viewModel, size, allMemberPopupUserData)()
        }
    }
}
