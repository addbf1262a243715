/*
 * Turns screen events into work on TeamLeaderViewModel. Most handlers launch a coroutine in the
 * view model's scope and call a view model method or a top-level helper. Database work runs on IO,
 * while selection, time and deletion edits run on the scope's default dispatcher. Many calls pass
 * this instance back so the called code can raise further events, such as messages or a refilter.
 * Plain state changes update the view model's flows at once. The filter coroutine is stored in
 * job1, which is shared with the view model.
 */
package com.drarivel.smartpro.viewmodel

import androidx.lifecycle.viewModelScope
import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity
import com.drarivel.smartpro.room.TreatmentGroupEntity
import com.drarivel.smartpro.room.TreatmentInfoEntity
import com.drarivel.smartpro.room.saveStartEndTimeForLeader
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every handler reads or writes the wrapped view model's flows, scope
 * or job1.
 */
class TeamLeaderViewModelSubmitEvents(
    private val viewModel: TeamLeaderViewModel
) : TeamLeaderModelEvents {

    /**
     * Although declared suspend, this returns as soon as the coroutine is launched and does not
     * wait for filtering to finish.
     */
    override suspend fun onFilterListByOptions(leader: Int, isDataUpdated:Boolean) {
        // Only the latest filter request keeps running
        viewModel.job1?.cancel()
        viewModel.job1 = viewModel.viewModelScope.launch(IO) {
            viewModel.onFilterListByOptions(isDataUpdated, leader)
        }
    }

    override fun onEquipmentDialogOpening(onComplete: () -> Unit) {
        viewModel.viewModelScope.launch(IO) {
            viewModel.equipmentDialogOpening(onComplete)
        }
    }

    override fun onMemberDialogOpening(onComplete: () -> Unit) {
        viewModel.viewModelScope.launch(IO) {
            openMemberDialog(viewModel,onComplete)
        }
    }

    /**
     * A null argument leaves screenState untouched; a non-null one replaces the whole state, not
     * selected fields.
     */
    override fun onDataUpdate(data: LeaderState?) {
        data?.let {
            viewModel.screenState.update { _ -> data }
        }
    }

    override fun onDataUpdate(data: EquipmentState?) {
        data?.let { viewModel.equipmentState.update { _ -> data } }
    }

    /**
     * Only memberList is emptied; copy keeps every other field of the current member item.
     */
    override fun clearMembers() {
        viewModel.memberItem.update {
            val list = listOf<MemberItem>()
            it.copy(memberList = list)
        }
    }

    override fun onMsg(msg: MsgType) {
        viewModel.screenState.update { it.copy(msg = msg) }
    }

    /**
     * The loading flag wraps both steps. Times are saved from the current screen state before
     * statuses are recomputed for the selected date and team. With no selected team, the leader id
     * passed on is 0.
     */
    override fun updateLeaderStartEndData() {
        viewModel.viewModelScope.launch(IO) {
            viewModel.updateLoading(true, 249)
            val aa = viewModel.screenState.value
            saveStartEndTimeForLeader(viewModel.localDb, viewModel.screenState.value, viewModel.mainUserId)
            val date = longToJulian(aa.selDate)
            val leader = aa.selTeam?.teamId ?: 0
            updateLeaderAndTreatmentsStatus(date, leader, viewModel.localDb,312, viewModel.mainUserId)
            viewModel.updateLoading(false, 272)
        }
    }

    /**
     * Refilters with a fixed leader argument and isDataUpdated false, reusing the
     * cancel-and-relaunch path above.
     */
    override suspend fun updateTeamsResp() = onFilterListByOptions(245, false)

    override fun onMemberAddOptionUpdate(canAddMember: Boolean) {
        viewModel.screenState.update { it.copy(canAddMember = canAddMember) }
    }

    override fun onNewTGroupSelected(item: TreatmentGroupEntity, index: Int) {
        viewModel.viewModelScope.launch(IO) {
            viewModel.handleNewTGroupSelected(item, index, this@TeamLeaderViewModelSubmitEvents)
        }
    }

    override fun onNewTreatmentSelected(
        parentIndex: Int,
        childIndex: Int?,
        entity: TreatmentInfoEntity
    ) {
        // With no dispatcher given, this runs on viewModelScope's main-thread default rather than
        // IO.
        viewModel.viewModelScope.launch {
            viewModel.handleNewTreatmentSelected(parentIndex,
                childIndex,
                entity,this@TeamLeaderViewModelSubmitEvents)
        }
    }

    override fun onTimeSelected(start: String, end: String, parentInd: Int, childInd: Int) {
        viewModel.viewModelScope.launch() {
            viewModel.handleTimeSelected(start, end, parentInd, childInd,this@TeamLeaderViewModelSubmitEvents)
        }
    }

    override fun onChildDeleted(parentInd: Int, childInd: Int) {
        viewModel.viewModelScope.launch() {
            // This calls the top-level onChildDeleted overload that takes the view model first,
            // not this member, so it does not recurse.
            onChildDeleted(viewModel, parentInd, childInd,this@TeamLeaderViewModelSubmitEvents)
        }
    }

    override fun onParentDeleted(parentInd: Int) {
        viewModel.viewModelScope.launch() {
            viewModel.handleParentDeleted(parentInd,this@TeamLeaderViewModelSubmitEvents)
        }
    }

    override fun onChemDataSelected(newChemItem: TeamMemberAuthByUserIdEntity?,
                                    pos: Int,
                                    mainItem: Int) {
        viewModel.viewModelScope.launch {
            // This resolves to the top-level helper; note that its argument order puts newChemItem
            // last, unlike this method's parameters.
            onChemDataSelected(viewModel,
                pos,
                mainItem,
                newChemItem,

            )
        }
    }

    override fun onKpiDataUpdated(s1: String, superChildInd: Int, childInd: Int, parentInd: Int) {
        viewModel.viewModelScope.launch(IO) {
            saveKpiData(viewModel,s1, superChildInd, childInd,parentInd)
        }
    }

    override fun onSaveEquipmentData() {
        viewModel.viewModelScope.launch(IO) {
            viewModel.saveEquipmentData()
        }
    }

    override fun onMemberDeleted(ind: Int) {
        viewModel.viewModelScope.launch(IO) {
            deleteMember(viewModel, ind,this@TeamLeaderViewModelSubmitEvents)
        }
    }

    override fun onAllMemberDeleted() {
        viewModel.viewModelScope.launch(IO) {
            // Calls the top-level onAllMemberDeleted helper with the view model, not this
            // override.
            onAllMemberDeleted(viewModel,this@TeamLeaderViewModelSubmitEvents)
        }
    }

    /**
     * ind may be null; it is passed unchanged to saveNewMemberSelected.
     */
    override fun onNewMemberSelected(ind: Int?, t: MembersAtHand) {
        viewModel.viewModelScope.launch(IO) {
            viewModel.saveNewMemberSelected(ind, t,this@TeamLeaderViewModelSubmitEvents)
        }
    }

    override fun onClearAllHoursChildMember(ind: Int) {
        viewModel.viewModelScope.launch() {
            // Calls the top-level helper of the same name, on the main-thread default dispatcher.
            onClearAllHoursChildMember(viewModel,ind,this@TeamLeaderViewModelSubmitEvents)
        }
    }


}
