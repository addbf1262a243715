package com.drarivel.smartpro.room

import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.viewmodel.LeaderState
import kotlinx.coroutines.flow.firstOrNull

// Suspend functions that rewrite a leader's local treatment rows for the selected date, team and treatment group.

suspend fun removeAllTreatmentAssignedToTreatmentGroup(
    localDb: DataModelDao,
    state: LeaderState,
    parentInd: Int,
    userId: Int
) {
    // Runs even when parentInd is out of range; the group condition then compares a null id, so
    // only rows whose group id is null would match.
    state.itemList.getOrNull(parentInd).let { item ->
        (
                localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()
                )?.filter {
            (
                    longToJulian(state.selDate) == it.julianDate &&
                            state.selTeam?.teamId == it.teamId &&
                            item?.selGroup?.treatmentGroupId == it.treatmentGroupId
                    )
        }?.forEach { localTreatmentEntityObj ->
            localDb.upsertTreatmentByUserIdEntity(
                localTreatmentEntityObj.copy(
                    field13 = 1,
                    field14 = 0
                )
            )
        }
    }
}

suspend fun removeChildTreatmentLocally(
    localDb: DataModelDao,
    state: LeaderState,
    parentInd: Int,
    childInd: Int,
    userId: Int
) {
    val item = state.itemList.getOrNull(parentInd)
    val childTreatment = item?.treatmentList?.getOrNull(childInd)
    // The flow's first emission is a one-time snapshot of the user's rows, and only the first row
    // matching date, team, group and treatment is updated.
    val localTreatment = (
            localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()
            )?.firstOrNull {
        (
                longToJulian(state.selDate) == it.julianDate &&
                        state.selTeam?.teamId == it.teamId &&
                        item?.selGroup?.treatmentGroupId == it.treatmentGroupId &&
                        childTreatment?.treatmentId == it.treatmentId
                )
    }
    localTreatment?.apply {
        localDb.upsertTreatmentByUserIdEntity(
            this.copy(field13 = 1, field14 = 0)
        )
    }

    // The size comes from state, which still lists the child just removed, so a size of 1 means
    // the group is now empty.
    if ((item?.treatmentList?.size ?: 0) == 1) {
        // the group's last treatment was removed: keep an empty row for the group on the selected date
        val curJulianDate = longToJulian(state.selDate)
        // The group id falls back to 0 when no local row matched the removed child.
        localDb.upsertTreatmentByUserIdEntity(
            TreatmentByUserIdEntity(
                treatmentGroupId = localTreatment?.treatmentGroupId ?: 0,
                teamId = state.selTeam?.teamId ?: 0,
                julianDate = curJulianDate,
                treatmentId = 0,
                field5 = "",
                field6 = "",
                field7 = "",
                field8 = "",
                field9 = 0.0,
                field10 = 0,
                field11 = 0,
                field12 = 0,
                field13 = 0,
                field14 = 1,
                userId = userId
            )
        )
    }
}

suspend fun saveLeaderTimeLocally(
    localDb: DataModelDao,
    state: LeaderState,
    start: String,
    end: String,
    parentInd: Int,
    childInd: Int,
    userId: Int
) {
    val item = state.itemList.getOrNull(parentInd)
    val child = item?.treatmentList?.getOrNull(childInd)
    (
            localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()
            )?.firstOrNull {
        (
                longToJulian(state.selDate) == it.julianDate &&
                        state.selTeam?.teamId == it.teamId &&
                        item?.selGroup?.treatmentGroupId == it.treatmentGroupId &&
                        child?.treatmentId == it.treatmentId
                )
    }
        ?.apply {
            // Nothing is saved when no local row matches; no new row is created here.
            localDb.upsertTreatmentByUserIdEntity(
                this.copy(field5 = start, field6 = end, field14 = 1)
            )
        }
}
