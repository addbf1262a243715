package com.drarivel.smartpro.room

import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.getNameF
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.getNameL
import com.drarivel.smartpro.viewmodel.EquipmentState
import com.drarivel.smartpro.viewmodel.KpiData
import com.drarivel.smartpro.viewmodel.LeaderItem
import com.drarivel.smartpro.viewmodel.LeaderState
import com.drarivel.smartpro.viewmodel.TreatmentItem
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll

// Room save helpers that write equipment and KPI data to the local database.
// The functions read the current selection from the state, build updated entities and upsert them.
suspend fun saveEquipmentDataLocally(
    localDb: DataModelDao,
    state: LeaderState,
    equipData: EquipmentState,
    userId: Int
) {
    // Takes one snapshot of the flow and reuses the row for the selected team and Julian date. If
    // there is none, it starts from a blank entity that carries only userId.
    val machineInUse = localDb.getAllMachineryUsedEntity(userId).firstOrNull()?.filter {
        it.teamId == state.selTeam?.teamId && it.julianDate == longToJulian(
            state.selDate
        )
    }?.firstOrNull()
        ?: MachineryUsedEntity(
            0, "", "", 0,
            "", "", 0, 0, "", "", "", "",
            "", 0, 0, userId
        )

    // A missing vehicle, trailer or team is stored as "" or 0. Status is set to 1 on every save.
    val newUpdatedMachineData = machineInUse.copy(
        vehiclePlate = equipData.selVehicle?.vehiclePlate
            ?: "",
        vehicleName = equipData.selVehicle?.vehicleName
            ?: "",
        vehicleId = equipData.selVehicle?.vehicleId
            ?: 0,
        trailerPlate = equipData.selTrailer?.trailerPlate
            ?: "",
        trailerName = equipData.selTrailer?.trailerName
            ?: "",
        trailerId = equipData.selTrailer?.trailerId
            ?: 0,
        teamId = state.selTeam?.teamId
            ?: 0,
        odoStart = equipData.odoStart,
        odoEnd = equipData.odoEnd,
        nozzle = equipData.selNozzle,
        gear = equipData.selGear,
        gasoline = equipData.gasoline,
        julianDate = longToJulian(state.selDate),
        status = 1
    )
    localDb.upsertMachineryUsedEntity(newUpdatedMachineData)
}

suspend fun saveKpiDataLocally(
    localDb: DataModelDao,
    state: LeaderState,
    s1: String,
    superChildInd: Int,
    childInd: Int,
    parentInd: Int,
    onComplete: (List<LeaderItem>) -> Unit,
    userId: Int
) {
    // Rebuilds the nested lists from the innermost level outward, changing one KPI value. Any
    // index out of range throws IndexOutOfBoundsException.
    val updatedLeaderItem1 = state.itemList[parentInd].treatmentList[childInd].kpis.toMutableList()
    updatedLeaderItem1[superChildInd] = updatedLeaderItem1[superChildInd].copy(
        value = s1
    )
    val updatedLeaderItem2 = state.itemList[parentInd].treatmentList.toMutableList()
    updatedLeaderItem2[childInd] = updatedLeaderItem2[childInd].copy(
        kpis = updatedLeaderItem1
    )
    val updatedLeaderItem3 = state.itemList.toMutableList()
    updatedLeaderItem3[parentInd] = updatedLeaderItem3[parentInd].copy(
        treatmentList = updatedLeaderItem2.toList()
    )

    // The stored row is matched by the KPI's localId, not its id.
    val item = localDb.getAllTeamMemberPerformByUserIdEntity(userId).firstOrNull()?.find {
        it.id == updatedLeaderItem1[superChildInd].localId
    }?.copy(
        realPrevDayValue = s1, status = 1
    )

    // An existing KPI with no matching stored row is not written.
    if (item != null && updatedLeaderItem1[superChildInd].isExisting) {
        localDb.upsertTeamMemberPerformByUserIdEntity(item)
    } else if (!updatedLeaderItem1[superChildInd].isExisting) {
        val fName = updatedLeaderItem1[superChildInd].employee.getNameF()
        val lName = updatedLeaderItem1[superChildInd].employee.getNameL()

        // A string id or kpiId that is not numeric is stored as 0.
        val item2 = TeamMemberPerformByUserIdEntity(
            0,
            state.selTeam?.teamId
                ?: 0,
            longToJulian(state.selDate),
            updatedLeaderItem2[childInd].treatmentId,
            0,
            updatedLeaderItem1[superChildInd].id.toIntOrNull()
                ?: 0,
            fName,
            lName,
            updatedLeaderItem1[superChildInd].kpiId.toIntOrNull()
                ?: 0,
            updatedLeaderItem1[superChildInd].treatmentPmuName,
            s1,
            1, 0, userId
        )
        localDb.upsertTeamMemberPerformByUserIdEntity(item2)
    }

    joinAll()
    // Receives the updated list even when no row was written.
    onComplete(updatedLeaderItem3.toList())
}
