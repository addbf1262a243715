/*
 * Holds the state of the team leader screen. The init block starts one IO collector per local
 * table, and each one reports its index to localStateUpdate. That method marks the screen as
 * fetched once all thirteen flags are set. Once flags 0, 2 and 4 are set, it also re-derives the
 * selected team's start time, end time and leader from the instantiated-team rows for the selected
 * date. Loading is raised at once but cleared through a 500 ms debounce, and a separate loop
 * writes the global coordinates to the location table every five minutes.
 */
package com.drarivel.smartpro.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.helper.prefGetUserId
import com.drarivel.smartpro.room.LocationEntity
import com.drarivel.smartpro.viewmodel.homeViewModel.globalLatitude
import com.drarivel.smartpro.viewmodel.homeViewModel.globalLongitude

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TeamLeaderViewModel(
    application: Application
) : BaseViewModel(application) {


    //Main state handled by main coroutine collector/view model var
    val screenState = MutableStateFlow(LeaderState())
    /**
     * Set true at once by updateLoading, but set false only by the delayed job in dismissLoading.
     */
    val isLoadingState = MutableStateFlow(false)
    val memberItem = MutableStateFlow(MemberState())
    val equipmentState = MutableStateFlow(EquipmentState())

    //States for individual database coroutines
    val localDataState = MutableStateFlow(LeaderLocalState())

    // One readiness flag per local table collector
    var dList = arrayListOf(false, false, false, false, false, false, false, false, false, false, false, false, false)
    /**
     * Holds the location loop started in init.
     */
    var job : Job?=null
    var job1 : Job?=null
    /**
     * Holds the pending loading dismissal, which dismissLoading replaces on each call.
     */
    var job2 : Job?=null

    var mainUserId = 0
    init {

        // Must run before the launches below, since every table query and location row is scoped
        // by mainUserId.
        context.prefGetUserId().also {
            mainUserId = it
        }


        // Each table gets its own collector on IO for the life of viewModelScope. Each emission
        // replaces only its own field in localDataState and reports its index to localStateUpdate.
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllTeamEntity(mainUserId).collect(TeamEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllTreatmentGroupEntity(mainUserId).collect(TreatmentGroupEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllTeamLeadEntity(mainUserId).collect(TeamLeadEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllTreatmentInfoEntity(mainUserId).collect(TreatmentInfoEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllInstanciatedTeamByUserEntity(mainUserId).collect(InstanciatedTeamByUserEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllTeamByUserIdEntity(mainUserId).collect(TeamByUserIdEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllTreatmentGroupDropdownEntity(mainUserId).collect(TreatmentGroupDropdownEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllAllAvailableTrailersEntity(mainUserId).collect(AllAvailableTrailersEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllAllAvailableVehiclesEntity(mainUserId).collect(AllAvailableVehiclesEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllChemicalInfoEntity(mainUserId).collect(ChemicalInfoEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllDatesForApprovedStatusEntity(mainUserId).collect(DatesForApprovedStatusEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllTeamMemberAuthByUserIdEntity(mainUserId).collect(TeamMemberAuthByUserIdEntityCollector(this@TeamLeaderViewModel))
        }
        viewModelScope.launch(Dispatchers.IO) {
            localDb.getAllTeamMemberPerformanceByUserIdEntity(mainUserId).collect(TeamMemberPerformanceByUserIdEntityCollector(this@TeamLeaderViewModel))
        }

        // Started after the collectors and runs for the life of viewModelScope.
        updateCurrentLocationToLocalDbAsync()


    }

    // Stores the current location every five minutes while coordinates are known
    private fun updateCurrentLocationToLocalDbAsync(){
        job =  viewModelScope.launch(Dispatchers.IO) {
            while (true){
                // If either coordinate is blank, the write is skipped but the full delay still
                // applies.
                if (globalLatitude.isNotBlank() && globalLongitude.isNotBlank()){
                    // The row's julian date comes from the screen's selected date at the time of
                    // writing, not from the current time, and sTime is left empty.
                    localDb.upsertItemLocationEntity(
                        LocationEntity(
                            latitude = globalLatitude,
                            longitude = globalLongitude,
                            julianDate = longToJulian(screenState.value.selDate).toString(),
                            sTime = "",
                            userId = mainUserId
                        ))
                }
                // 300000 ms is five minutes between writes.
                delay(300000)
            }

        }

    }


    internal fun dismissLoading() {
        // Cancelling the earlier pending job restarts the window, so calls at 0 ms and 300 ms
        // clear loading at 800 ms.
        if (job2 != null){
            job2?.cancel()
        }
        job2 = viewModelScope.launch {
            delay(500)
            isLoadingState.update { false }
        }
    }

    /**
     * i must be 0 to 12, since dList has 13 entries. Flags are never reset, so once all are set
     * every later call keeps isScreenDataFetched true.
     */
    internal suspend fun localStateUpdate(i: Int) {
        // Collectors report from concurrent IO coroutines, so the set and the all-check are done
        // under one lock, and at least the last reporter sees allSet true.
        val allSet = synchronized(dList) {
            dList[i] = true
            dList.all { it }
        }


        if (allSet) {
            screenState.update {
                it.copy(isScreenDataFetched = true)
            }
        }

        // Once indices 0, 2 and 4 have reported, every later report from any table reruns the
        // derivation, with shouldBeSaved false.
        if (synchronized(dList) { dList[0] && dList[2] && dList[4] })
            updateStartEndTimeLeader(false, 57)
    }

    /**
     * A true value shows loading at once, and a false value goes through the debounced dismissal.
     */
    internal fun updateLoading(isLoading: Boolean, line: Int) {
        if (isLoading) {
            isLoadingState.update { true }
        } else {
            dismissLoading()
        }
    }

    /**
     * The line argument is passed to updateLeaderAndTreatmentsStatus as i only when shouldBeSaved
     * is true.
     */
    internal suspend fun updateStartEndTimeLeader(shouldBeSaved: Boolean, line: Int) {
        updateLoading(isLoading = true, line = 162)
        // Both states are read once as snapshots, so the find below works on values fixed at this
        // point.
        screenState.value.also { aa ->
            localDataState.value.also { local ->

                val teamIs = aa.selTeam

                // No selected team or no matching row clears both times but leaves selLeader
                // untouched. A row whose teamLead matches no empId sets selLeader to null.
                local.instanciatedTeamByUserEntity
                    .find {
                        (teamIs != null) &&
                                (it.teamId == (teamIs.teamId)) && (longToJulian(aa.selDate) == it.julianDate)
                    }
                    .also {
                        // find returns the first match. For example, if selTeam has teamId 7 and
                        // selDate converts to julian J, the first row with teamId 7 and julianDate
                        // J supplies the start and end times.
                        it?.also {
                            screenState.update { pe ->
                                pe.copy(
                                    selStart = it.startTime,
                                    selEnd = it.endTime,
                                    selLeader = local.teamLeadEntity
                                        .find { lead ->
                                            (it.teamLead == lead.empId)
                                        },
                                )
                            }
                        } ?: screenState.update { pe -> pe.copy(
                            selStart = "",
                            selEnd = ""
                        ) }

                    }
            }
        }

        // Saving reads screenState again, after the update above, and sends teamId 0 when no team
        // is selected.
        if (shouldBeSaved){
            updateLeaderAndTreatmentsStatus(
                julianDate = longToJulian(screenState.value.selDate),
                teamId = screenState.value.selTeam?.teamId ?: 0,
                localDb= localDb,
                i = line,
                userId = mainUserId
            )
        }
        // The spinner clears 500 ms after this call, unless another dismissal restarts the window.
        updateLoading(isLoading = false, line = 179)
    }



    /**
     * Each call builds a new events object bound to this view model.
     */
    fun submitEvents(): TeamLeaderModelEvents = TeamLeaderViewModelSubmitEvents(viewModel = this@TeamLeaderViewModel)

}
