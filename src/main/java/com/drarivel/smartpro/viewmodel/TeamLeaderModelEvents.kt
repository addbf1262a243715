/*
 * Declares the callbacks a team leader screen raises toward its view model: list filtering,
 * deletions at member, parent and child level, selection of groups, members, treatments, chemicals
 * and times, and saving equipment data. No call order is enforced here.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity
import com.drarivel.smartpro.room.TreatmentGroupEntity
import com.drarivel.smartpro.room.TreatmentInfoEntity
import com.drarivel.smartpro.ui.component.MsgType

interface TeamLeaderModelEvents {


    /**
     * A suspend function, so callers must run it inside a coroutine or from another suspend
     * function.
     */
    suspend fun onFilterListByOptions(option: Int, isDataUpdated: Boolean)

    /**
     * Overloaded with the EquipmentState version below, so a bare null argument would be ambiguous
     * and must be typed as LeaderState?.
     */
    fun onDataUpdate(data: LeaderState?)

    fun onMsg(msg: MsgType)

    fun onAllMemberDeleted()

    fun onMemberDeleted(ind: Int)

    fun onParentDeleted(parentInd: Int)
    fun onClearAllHoursChildMember(i: Int)

    fun onChildDeleted(parentInd: Int, childInd: Int)

    fun clearMembers()

    fun onSaveEquipmentData()

    fun onKpiDataUpdated(
        kpi: String,
        superChildInd: Int,
        childInd: Int,
        parentInd: Int,
    )

    fun onNewTGroupSelected(item: TreatmentGroupEntity, index: Int)
    /**
     * Takes a completion lambda instead of returning a value, so an implementation can invoke it
     * later, for example after asynchronous work.
     */
    fun onEquipmentDialogOpening(onComplete:()->Unit)
    fun onMemberDialogOpening(onComplete:()->Unit)
    fun onDataUpdate(data: EquipmentState?)


    fun onNewMemberSelected(
        ind: Int?,
        memberItem: MembersAtHand,
    )


    fun updateLeaderStartEndData()

    /** Reloads the selected date's list for a newly picked team. */
    suspend fun updateTeamsResp()

    fun onMemberAddOptionUpdate(canAddMember: Boolean)

    fun onTimeSelected(start: String, end: String, parentInd: Int, childInd: Int)

    fun onChemDataSelected(
        newChemItem: TeamMemberAuthByUserIdEntity?,
        pos: Int,
        mainItem: Int,
    )


    fun onNewTreatmentSelected(
        parentIndex: Int,
        childIndex: Int?,
        entity: TreatmentInfoEntity,
    )


}
