/*
 * Builds the member dialog's data for the selected team and date from the local database,
 * publishes it, then hands control back. It reads one snapshot each of the user's team rows,
 * approved-date rows and custom-schedule rows. It keeps the non-ignored rows that match the
 * selected team and Julian date and turns each into a MemberItem. Employees with no matching row
 * become the available list. The loading flag is raised first and cleared only after onComplete
 * runs.
 */
package com.drarivel.smartpro.viewmodel

import android.util.Log
import com.drarivel.smartpro.helper.longToJulian
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

suspend fun openMemberDialog(model: TeamLeaderViewModel, onComplete: () -> Unit) {
    model.isLoadingState.update { true }
    val uiState = model.screenState.value
    val allMembers =
        model.localDb.getAllTeamByUserIdEntity(model.mainUserId).firstOrNull() ?: emptyList()
    val teamMembers = allMembers.filter {
        it.teamId == uiState.selTeam?.teamId &&
                it.julianDate == longToJulian(uiState.selDate) &&
                it.isIgnored == 0
    }
    Log.d("TeamLeaderViewModel", "onMemberDialogOpening:369>>${longToJulian(uiState.selDate)}")
    // Employees not in the selected team on the selected date, one entry per employee
    val combinedMembers = allMembers.filter {
        // The check compares empId only, so an employee in the selection loses every row,
        // including rows for other teams or dates.
        teamMembers.all { mem -> mem.empId != it.empId }
    }.groupBy { entity -> entity.empId }.map { entry -> entry.value.firstOrNull() }.map {
        MembersAtHand(
            it?.empId ?: 0,
            it?.qrCardId ?: 0,
            it?.empFirstName ?: "",
            it?.empLastName ?: "",
            "",
            ""
        )
    }

    // Approval is per date, not per member: every item gets the same flag, true when any approved
    // row has the selected Julian date.
    val isManagerApproved =
        (model.localDb.getAllDatesForApprovedStatusEntity(model.mainUserId).firstOrNull()
            ?: emptyList()).any {
            it.tSheetJDate == longToJulian(uiState.selDate)
        }
    val custAllMembers =
        model.localDb.getAllTeamMemberCustSchedByUserIdEntity(model.mainUserId).firstOrNull()
            ?: emptyList()
    val custTeamMembers = custAllMembers.filter {
        it.teamId == uiState.selTeam?.teamId &&
                it.julianDate == longToJulian(uiState.selDate) &&
                it.isIgnored == 0
    }
    val memList = mutableListOf<MemberItem>()
    Log.d("TeamLeaderViewModel", "onMemberDialogOpening:Item==============")
    // A custSchedId of 0 means the employee has no custom schedule for that day.
    teamMembers.forEach { mem ->
        Log.d(
            "TeamLeaderViewModel",
            "onMemberDialogOpening:Item>>${mem.isIgnored}>>${mem.isUpdated}"
        )
        // Custom schedule times override the selected default start/end
        val item = MemberItem(
            teamUserEntityId = mem.id,
            custSchedId = custTeamMembers.find { it.empId == mem.empId }?.id ?: 0,
            teamId = uiState.selTeam?.teamId ?: 0,
            julianDate = longToJulian(uiState.selDate),
            empId = mem.empId,
            qrCardId = mem.qrCardId,
            customStartTime = custTeamMembers.find { it.empId == mem.empId }?.customStartTime
                ?: uiState.selStart,
            customEndTime = custTeamMembers.find { it.empId == mem.empId }?.customEndTime
                ?: uiState.selEnd,
            firstName = mem.empFirstName,
            lastName = mem.empLastName,
            isApproved = isManagerApproved,
            isUpdated = mem.isUpdated == 1,
        )
        Log.d("TeamLeaderViewModel", "onMemberDialogOpening:669>>>${item}")
        memList.add(item)
    }

    // Both lists are replaced in one update, so collectors never see new members paired with an
    // old available list.
    model.memberItem.update {
        it.copy(
            memberList = memList.toList(),
            availableList = combinedMembers,
        )
    }

    onComplete()
    model.dismissLoading()
}
