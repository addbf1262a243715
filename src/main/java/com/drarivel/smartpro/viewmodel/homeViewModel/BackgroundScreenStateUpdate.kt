package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.model.BinStat
import com.drarivel.smartpro.room.DropEntity
import com.drarivel.smartpro.room.TodayBinsEntity
import com.drarivel.smartpro.room.getNextAvailableQrCode
import com.drarivel.smartpro.room.getTodaySavedTeamList
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.ScanHistoryItem
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.updateBackgroundScreenState(
    tempScreenState: (HomeState) -> HomeState,
    todayBinsEntityList: List<TodayBinsEntity>,
    dropEntityList: List<DropEntity>,
    scanHistoryList: List<ScanHistoryItem>,
    binStat: List<BinStat>
) {
    // The new state is built on the current value with tempScreenState's changes, so fields that
    // others wrote meanwhile stay. update may rerun this block when another write lands first,
    // repeating the database reads.
    screenState.update {
        val latest = tempScreenState(it)
        // Ids sort as numbers, not text, and ids that are not integers come first: "10", "x", "2"
        // becomes "x", "2", "10".
        val newHarvestBinsScreenState = latest.harvestBinsScreenState.copy(
            todayBinsEntityList = todayBinsEntityList.toList().sortedBy { it.binId }
        )
        val newHarvestDropsScreenState = latest.harvestDropsScreenState.copy(
            dropEntityList = dropEntityList
        )
        val newHarvestTeamScreenState = latest.harvestTeamScreenState.copy(
            teamList = getTodaySavedTeamList(localDb, 183, checkLocallyBraceletIsOn(), true, mainUserId),
            nextQrId = getNextAvailableQrCode(localDb, mainUserId)
        )
        val newHarvestScanScreenState = latest.harvestScanScreenState.copy(
            scanHistoryList = scanHistoryList
        )
        // treatmentList takes only the flow's first emission, or an empty list if it finishes without
        // one.
        latest.copy(
            harvestScanScreenState = newHarvestScanScreenState,
            harvestTeamScreenState = newHarvestTeamScreenState,
            harvestDropsScreenState = newHarvestDropsScreenState,
            harvestBinsScreenState = newHarvestBinsScreenState,
            binStat = binStat,
            treatmentList = localDb.getAllTreatmentEntity(mainUserId).firstOrNull() ?: emptyList(),
        )
    }
}
