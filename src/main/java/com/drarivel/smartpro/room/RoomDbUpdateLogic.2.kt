package com.drarivel.smartpro.room

import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.viewmodel.LeaderState
import com.drarivel.smartpro.viewmodel.MemberItem
import com.drarivel.smartpro.viewmodel.MemberState
import com.drarivel.smartpro.viewmodel.MembersAtHand
import kotlinx.coroutines.flow.firstOrNull

// Marks the selected member's team row and schedule row as deleted and not synced.
suspend fun removeSingleMemberSelected(localDb : DataModelDao, newItem : MemberItem, userId : Int){
    // Only the first emission of the flow is read. If no team row matches this member, no team
    // update is written.
    val dbItem = localDb.getAllTeamByUserIdEntity(userId).firstOrNull()?.find { it.id == newItem.teamUserEntityId }
    dbItem?.let {
        val updateTeamList = it.copy(
            isSynced = 0,
            isDeleted = 1
        )
        localDb.upsertTeamByUserIdEntity(updateTeamList) }
    // The schedule row is looked up on its own, so either update can happen without the other.
    val dbTeamItem = localDb.getAllTeamMemberCustSchedByUserIdEntity(userId).firstOrNull()?.find { it.id == newItem.custSchedId }
    dbTeamItem?.let {
        val updateList = it.copy(
            isSelected = 0,
            isDeleted = 1
        )
        localDb.upsertTeamMemberCustSchedByUserIdEntity(updateList)
    }
}

suspend fun saveNewMemberToLocalDb(
    state : LeaderState,
    memberState : MemberState,
    ind : Int?,
    t : MembersAtHand,
    localDb : DataModelDao,
    userId : Int
) {
    // With no list index, an empId of 0 means a member created here, and a nonzero empId means an
    // existing employee added again.
    if(ind == null && t.empId == 0) {//new
        // locally created members get employee ids above this base
        val baseInteger = 2147480000
        // Both queries fall back to 0 when the flow emits nothing, and the clamp below then raises
        // that to the base.
        val custSchedId = localDb.getMaxIdOfTeamMemberCustSchedByUserIdEntity(userId).firstOrNull()?.empId ?: 0
        val teamUserId = localDb.getMaxIdOfTeamByUserIdEntity(userId).firstOrNull()?.empId ?: 0
        val maxIdValTeamMem = if (custSchedId < baseInteger) baseInteger else custSchedId
        val maxIdValTeam = if (teamUserId < baseInteger) baseInteger else teamUserId

        // Taking the larger of both tables keeps the new empId above every id in either table.
        // Example: maxima 2147480005 and 12 give empId 2147480006, and two maxima below the base
        // give 2147480001.
        val maxId = if (maxIdValTeamMem > maxIdValTeam) maxIdValTeamMem else maxIdValTeam

        // Both rows get the same empId, team and Julian date so they describe the same member.
        val temp = TeamMemberCustSchedByUserIdEntity(
            teamId = state.selTeam?.teamId ?: 0,
            date = longToJulian(state.selDate),
            empId = maxId + 1,
            startTime =  t.startTime.ifEmpty { state.selStart },
            endTime = t.endTime.ifEmpty { state.selEnd },
            isSelected = 1,
            isDeleted = 0,
            uid = userId,
            )
        localDb.upsertTeamMemberCustSchedByUserIdEntity(temp)

        val teamTemp = TeamByUserIdEntity(
            teamId = state.selTeam?.teamId ?: 0,
            date = longToJulian(state.selDate),
            empId = maxId + 1,
            qrCardId = t.qrCardId,
            tsEnabled = 0,
            empFirstName = t.empFirstName,
            empLastName = t.empLastName,
            isSynced = 1,
            isDeleted = 0,
            uid = userId,
            )
        localDb.upsertTeamByUserIdEntity(teamTemp)
    } else if(ind == null){ //added agian
        val temp = TeamMemberCustSchedByUserIdEntity(
            teamId = state.selTeam?.teamId ?: 0,
            date = longToJulian(state.selDate),
            empId = t.empId,
            startTime =  t.startTime.ifEmpty { state.selStart },
            endTime = t.endTime.ifEmpty { state.selEnd },
            isSelected = 1,
            isDeleted = 0,
            uid = userId,
            )
        localDb.upsertTeamMemberCustSchedByUserIdEntity(temp)

        val teamTemp = TeamByUserIdEntity(
            teamId = state.selTeam?.teamId ?: 0,
            date = longToJulian(state.selDate),
            empId = t.empId,
            qrCardId = t.qrCardId,
            tsEnabled = 0,
            empFirstName = t.empFirstName,
            empLastName = t.empLastName,
            isSynced = 1,
            isDeleted = 0,
            uid = userId,
            )
        localDb.upsertTeamByUserIdEntity(teamTemp)
    } else{
        // An index past the end of the list yields null, so the row ids fall back to 0 and the
        // times to the selected start and end.
        val curItem = memberState.memberList.getOrNull(ind)

        val temp = TeamMemberCustSchedByUserIdEntity(
            id = curItem?.custSchedId ?: 0,
            teamId = state.selTeam?.teamId ?: 0,
            date = longToJulian(state.selDate),
            empId = t.empId,
            startTime =  t.startTime.ifEmpty { curItem?.customStartTime ?: state.selStart },
            endTime = t.endTime.ifEmpty { curItem?.customEndTime ?: state.selEnd },
            isSelected = 1,
            isDeleted = 0,
            uid = userId,
            )
        localDb.upsertTeamMemberCustSchedByUserIdEntity(temp)

        val teamTemp = TeamByUserIdEntity(
            id =  curItem?.teamUserEntityId ?: 0,
            teamId = state.selTeam?.teamId ?: 0,
            date = longToJulian(state.selDate),
            empId = t.empId,
            qrCardId = t.qrCardId,
            tsEnabled = 0,
            empFirstName = t.empFirstName,
            empLastName = t.empLastName,
            isSynced = 1,
            isDeleted = 0,
            uid = userId,
            )
        localDb.upsertTeamByUserIdEntity(teamTemp)
    }
}
