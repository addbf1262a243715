package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.lifecycle.viewModelScope
import com.drarivel.smartpro.helper.longToTime
import com.drarivel.smartpro.model.CommonTeamLeaderBaseData
import com.drarivel.smartpro.room.DropEntity
import com.drarivel.smartpro.room.HarvestScanEntity
import com.drarivel.smartpro.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

open class HomeViewModel(
) : BaseViewModel() {
    var isInternet = false

    internal fun saveSyncLeaderData(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Step 1 runs only when isInternet is false; step 2 always runs.
            if (!isInternet) {
                withContext(Dispatchers.Main) {
                    saveSyncLeaderDataStep1(this@HomeViewModel)
                }
            }
            withContext(Dispatchers.Main) {
                saveSyncLeaderDataStep2(this@HomeViewModel)
            }
            // Each store call receives the message returned by the previous one.
            var msg = ""
            msg = callApiStoreEquipmentMachineryUsed(msg)
            msg = callApiStoreKpiTeamMembersPerformanceApiCallOrStoreKpiTeamPerformance(msg)
            msg = callApiStoreTeamMemberCustomSchedule(msg)
            // This delete sits between the schedule store and the team store, so the treatment
            // assignments stored two calls later are sent after it. Its result is not chained into
            // msg.
            callApiDeleteTreatmentAssignedToTeam()
            msg = callApiStoreInstantiatedTeam(msg)
            msg = callApiStoreTreatmentAssignedToTeam(msg)
            callApiTeamLeaderBase()
            withContext(Dispatchers.Main) {
                // msg is whatever the last store call returned, starting from an empty string.
                saveSyncLeaderDataStep3(this@HomeViewModel, msg)
            }
        }
    }
    suspend fun saveAllTeamLeadDataLocally(data: CommonTeamLeaderBaseData): Unit =
        withContext(Dispatchers.IO) {
            saveAllTeamLeadDataLocallyOnIo(data, this@HomeViewModel)
        }


    private suspend fun updateDropListDataAsNewDropAddedLocally(newItem: HarvestScanEntity): Unit =
        withContext(Dispatchers.IO) {
            var list = localDb.getAllDropEntity(mainUserId).firstOrNull().orEmpty()
            var data = list.firstOrNull { it.id == newItem.employee }
            if (data != null) {
                // Drops are kept as text, so "4" becomes "5"; a non-numeric count restarts at 1.
                data = data.copy(
                    drops = "${(data.drops.toIntOrNull() ?: 0) + 1}",
                    time = System.currentTimeMillis().longToTime()
                )
            } else {
                val teamMemberData =
                    localDb.getAllTeamSavedEntity(mainUserId).firstOrNull().orEmpty()
                val empData =
                    teamMemberData.firstOrNull { it.qrCardId == newItem.employee.toIntOrNull() }
                data = DropEntity(
                    mainUserId = mainUserId,
                    id = newItem.employee,
                    name = "${empData?.empFirstName.orEmpty()} ${empData?.empLastName.orEmpty()}",
                    drops = "1",
                    time = System.currentTimeMillis().longToTime(),
                )
            }
            // The existing row is replaced, or a new one is inserted.
            localDb.upsertItemDropEntity(data)

        }
}
