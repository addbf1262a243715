package com.drarivel.smartpro.room

import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.viewmodel.LeaderState
import kotlinx.coroutines.flow.firstOrNull

suspend fun saveLeaderClearAllTimeLocally(localDb: DataModelDao, state: LeaderState, parentInd: Int, userId: Int) {
    state.itemList.getOrNull(parentInd)?.let { parentItem ->
        parentItem.treatmentList?.forEach { child ->
            val item = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()?.firstOrNull {
                longToJulian(state.selDate) == it.julianDate &&
                        state.selTeam?.teamId == it.teamId &&
                        parentItem.selGroup?.treatmentGroupId == it.treatmentGroupId &&
                        child.treatmentId == it.treatmentId
            }

            item?.let {
                val updatedItem = it.copy(selStart = "", selEnd = "", isDirty = 1)
                localDb.upsertTreatmentByUserIdEntity(updatedItem)
            }
        }
    }
}

suspend fun saveNewTreatmentSelected(
    localDb: DataModelDao, state: LeaderState, parentIndex: Int, childIndex: Int?, entity: TreatmentInfoEntity,
    userId: Int
) {

    val parentItem = state.itemList.getOrNull(parentIndex)
    // A null childIndex becomes -2, and getOrNull gives no child for it, so oldItem can only match
    // a row whose treatmentId is null.
    val childItem = parentItem?.treatmentList?.getOrNull(childIndex ?: -2)

    val oldItem = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()?.firstOrNull {
        // A missing team or group falls back to 0, the same values a new row gets below, so rows
        // written here are found again.
        it.julianDate == longToJulian(state.selDate)
                && it.teamId == (state.selTeam?.teamId ?: 0)
                && it.treatmentGroupId == (parentItem?.selGroup?.treatmentGroupId ?: 0)
                && it.treatmentId == childItem?.treatmentId
    }

    val newItem = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()?.firstOrNull {
        it.julianDate == longToJulian(state.selDate)
                && it.teamId == (state.selTeam?.teamId ?: 0)
                && it.treatmentGroupId == (parentItem?.selGroup?.treatmentGroupId ?: 0)
                && it.treatmentId == entity.treatmentId
    }

    // mark the old mapped data as deleted
    oldItem?.let {
        val updatedItem = it.copy(isDeleted = 1, isDirty = 0)
        localDb.upsertTreatmentByUserIdEntity(updatedItem)
    }

    // update the new selected treatment
    val selectedItem = newItem ?: TreatmentByUserIdEntity(
        treatmentGroupId = parentItem?.selGroup?.treatmentGroupId ?: 0,
        teamId = state.selTeam?.teamId ?: 0,
        julianDate = longToJulian(state.selDate),
        treatmentId = entity.treatmentId,
        selStart = state.selStart,
        selEnd = state.selEnd,
        plotName = entity.plotName,
        fruitCultivarName = entity.fruitCultivarName,
        plotFruitSize = entity.plotFruitSize,
        treatmentKpiInvolved = entity.treatmentKpiInvolved,
        treatmentDriverInvolved = entity.treatmentDriverInvolved,
        treatmentChemicalApplication = entity.treatmentChemicalApplication,
        isDeleted = 0,
        isDirty = 1,
        userId = userId
    )
    // Runs after the old row is marked deleted, so picking the same treatment again leaves it with
    // isDeleted = 0. A reused row keeps its own times and isDirty.
    localDb.upsertTreatmentByUserIdEntity(selectedItem.copy(isDeleted = 0))
}
