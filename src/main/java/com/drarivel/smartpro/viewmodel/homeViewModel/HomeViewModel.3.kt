package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.lifecycle.viewModelScope
import com.drarivel.smartpro.room.InstanciatedTeamByUserEntity
import com.drarivel.smartpro.room.MachineryUsedEntity
import com.drarivel.smartpro.room.TeamByUserIdEntity
import com.drarivel.smartpro.room.TeamMemberCustSchedByUserIdEntity
import com.drarivel.smartpro.room.TeamMemberPerformByUserIdEntity
import com.drarivel.smartpro.room.TreatmentByUserIdEntity
import com.drarivel.smartpro.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

/**
 * Local data counting and loading for the home screen.
 */
open class HomeViewModel : BaseViewModel() {

    /**
     * Handle to the latest loader launch, replaced on each call to loaderLocalDataCount.
     */
    var jobLoaderLocal: Job? = null

    // Collects every local table of the leader and keeps its counter up to date
    private fun leaderLocalDataCount() {

        // Each table gets its own coroutine because collect suspends until its flow completes, so
        // collecting them one after another would hold back every later counter.
        viewModelScope.launch(Dispatchers.IO) {
                val treatmentByUserId: Flow<List<TreatmentByUserIdEntity>> =
                    localDb.getAllTreatmentByUserIdEntity(
                        mainUserId
                    )
                // Only the list size is kept, and it is posted rather than set because this runs
                // on an IO thread.
                treatmentByUserId.collect { counterTreatmentByUserId.postValue(it.size) }
        }

        viewModelScope.launch(Dispatchers.IO) {
                val instanciatedTeamByUserId: Flow<List<InstanciatedTeamByUserEntity>> =
                    localDb.getAllInstanciatedTeamByUserEntity(
                        mainUserId
                    )
                instanciatedTeamByUserId.collect { counterInstanciatedTeamByUserId.postValue(it.size) }
        }

        viewModelScope.launch(Dispatchers.IO) {
                val teamByUserId: Flow<List<TeamByUserIdEntity>> =
                    localDb.getAllTeamByUserIdEntity(mainUserId)
                teamByUserId.collect { counterTeamByUserId.postValue(it.size) }
        }

        viewModelScope.launch(Dispatchers.IO) {
                val teamMemberCustSchedByUserId: Flow<List<TeamMemberCustSchedByUserIdEntity>> =
                    localDb.getAllTeamMemberCustSchedByUserIdEntity(
                        mainUserId
                    )
                teamMemberCustSchedByUserId.collect { counterTeamMemberCustSchedByUserI.postValue(it.size) }
        }

        viewModelScope.launch(Dispatchers.IO) {
                val machineryUsedId: Flow<List<MachineryUsedEntity>> =
                    localDb.getAllMachineryUsedEntity(
                        mainUserId
                    )
                machineryUsedId.collect { counterMachineryUsedId.postValue(it.size) }
        }

        viewModelScope.launch(Dispatchers.IO) {
                val performByUserId: Flow<List<TeamMemberPerformByUserIdEntity>> =
                    localDb.getAllTeamMemberPerformByUserIdEntity(mainUserId)
                performByUserId.collect { counterPerformByUserId.postValue(it.size) }
        }

    }

    /**
     * Starts the four local loads side by side, each on its own IO coroutine, so a slow load does
     * not delay the others.
     */
    private fun loaderLocalDataCount() {

        // Only one loader may run at a time
        jobLoaderLocal?.cancel()

        jobLoaderLocal = viewModelScope.launch {

            viewModelScope.launch(Dispatchers.IO) {
                loadLocalData1()
            }
            viewModelScope.launch(Dispatchers.IO) {
                loadLocalData2()
            }
            viewModelScope.launch(Dispatchers.IO) {
                loadLocalData3()
            }
            viewModelScope.launch(Dispatchers.IO) {
                loadLocalData4()
            }
        }
    }
}
