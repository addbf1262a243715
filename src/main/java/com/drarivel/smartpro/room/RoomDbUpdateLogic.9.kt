package com.drarivel.smartpro.room

import android.util.Log
import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.viewmodel.LeaderState
import kotlinx.coroutines.flow.firstOrNull

suspend fun saveNewTreatmentGroupSelected(localDb: DataModelDao, state: LeaderState, item : TreatmentGroupEntity, index: Int, userId: Int) : Boolean {
    val checkExists = state.itemList.firstOrNull {
        item.treatmentGroupId == it.selGroup?.treatmentGroupId
    }
    // Returns false without writing anything when the group is already chosen at any position,
    // including this index.
    if (checkExists != null) return false
    // Clear the flags of the entries of the group previously selected at this position
    val resTx = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()?.filter {
        // Falls back to the new group's id when no entry exists at index, so its own rows get
        // cleared here before being flagged again below.
        val bbId = state.itemList.getOrNull(index)?.selGroup?.treatmentGroupId ?: item.treatmentGroupId
        it.julianDate == longToJulian(state.selDate) && it.teamId == state.selTeam?.teamId && it.treatmentGroupId == bbId
    }
    resTx?.forEach {
        localDb.upsertTreatmentByUserIdEntity(it.copy(field13 = 1, field14 = 0))
    }
    //Now, check whether we have the treatment selected
    val todayJulian = longToJulian(state.selDate)
    // Reads the table again after the upserts above, so rows just cleared are picked up and set to
    // the selected state.
    val aa2 = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()?.filter {
        ((it.treatmentGroupId == item.treatmentGroupId) && (it.julianDate==todayJulian) && ((it.teamId ?: 0) == state.selTeam?.teamId ?: 0))
    } ?: listOf<TreatmentByUserIdEntity>()
    aa2.forEach {
        localDb.upsertTreatmentByUserIdEntity(it.copy(field13 = 0, field14 = 1))
    }
    // A row created here has field13 and field14 both 0, unlike the updated rows.
    if (aa2.isEmpty()) {
        Log.d("RoomDbUpdateLogic", "onNewTGroupSelected:Flag>>Flare")
        localDb.upsertTreatmentByUserIdEntity(
            TreatmentByUserIdEntity(
                treatmentGroupId = item.treatmentGroupId,
                teamId = state.selTeam?.teamId ?: 0 ,
                julianDate = todayJulian,
                field4 = 0,
                field5 = "",
                field6 = "",
                field7 = "",
                field8 = "",
                field9 = 0.0,
                field10 = 0,
                field11 = 0,
                field12 = 0,
                field13 = 0,
                field14 = 0,
                userId = userId
            )
        )
    }
    return true
}

suspend fun saveStartEndTimeForLeader(localDb: DataModelDao, aa: LeaderState, userId: Int) {
    val teamIs = aa.selTeam
    val aa1 = localDb.getAllInstanciatedTeamByUserEntity(userId).firstOrNull() ?: listOf<InstanciatedTeamByUserEntity>()
    val todayJulian = longToJulian(aa.selDate)
    // A null team never matches, so a new row with teamId 0 is created.
    val dd = aa1.firstOrNull { (teamIs!=null && it.teamId == teamIs.teamId) && (todayJulian == it.julianDate) }
    val updatedDd = dd?.copy(
        empId = aa.selLeader?.empId ?: 0,
        selStart = aa.selStart,
        selEnd = aa.selEnd,
        field6 = 1
    ) ?: InstanciatedTeamByUserEntity(
        teamId = teamIs?.teamId ?: 0,
        julianDate = todayJulian,
        empId = aa.selLeader?.empId ?: 0,
        selStart = aa.selStart,
        selEnd = aa.selEnd,
        field6 = 1,
        userId = userId
    )
    localDb.upsertInstanciatedTeamByUserEntity(updatedDd)
}
