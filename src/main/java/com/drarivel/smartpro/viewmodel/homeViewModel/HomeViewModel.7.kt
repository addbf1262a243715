package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.longToDateOnly
import com.drarivel.smartpro.helper.longToTime
import com.drarivel.smartpro.viewmodel.BaseViewModel
import com.drarivel.smartpro.viewmodel.ScanHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext


class HomeViewModel() : BaseViewModel() {

    // Builds the history list of the last three scans of today, merging in team and drop
    // data from the local database, and optionally pushes the result to the main thread.
    suspend fun checkLocallyUpdate3HistoryItemUi(updateStateDirectly: Boolean): List<ScanHistoryItem> {
        return withContext(Dispatchers.IO) {
            val temp = ArrayList<ScanHistoryItem>()
            // Only the first emission of each flow is read; no emission gives an empty list.
            val firstFlowHarvestScanHistoryItemList =
                localDb.getAllHarvestScanEntity(mainUserId).firstOrNull() ?: emptyList()

            val validRegisterHarvestScanHistoryItemList =
                firstFlowHarvestScanHistoryItemList.filter {
                    it.createdAt.longToDateOnly() == System.currentTimeMillis()
                        .longToDateOnly()
                }

            val firstFlowAllDropItemList =
                localDb.getAllDropEntity(mainUserId).firstOrNull() ?: emptyList()
            val firstFlowWhoRegisterItemList =
                localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()

            var lastIndex = validRegisterHarvestScanHistoryItemList.lastIndex
            // Walks backwards from the list's end, so the last entry comes first; with fewer than
            // three scans today, fewer items are added.
            repeat(3) {
                val item = validRegisterHarvestScanHistoryItemList.getOrNull(lastIndex)
                if (lastIndex >= 0 && item != null) {
                    temp += ScanHistoryItem(
                        id = item.employee,
                        time = item.createdAt.longToTime()
                    )
                }
                lastIndex--
            }

            temp.forEachIndexed { index, item ->
                val registerItem = firstFlowAllDropItemList.lastOrNull {
                    it.id == item.id
                }

                val teamSavedItem = firstFlowWhoRegisterItemList.firstOrNull {
                    // A team timestamp that does not parse as a Long never matches.
                    it.qrCardId.toString() == temp[index].id && it.timestamp.toLongOrNull()
                        ?.longToDateOnly() == System.currentTimeMillis().longToDateOnly()
                }
                // Without a matching team entry this is a single space, not an empty string.
                val fullName =
                    (teamSavedItem?.empFirstName ?: "") + " " + (teamSavedItem?.empLastName ?: "")

                temp[index] = item.copy(
                    time = item.time,
                    drops = registerItem?.drops ?: "",
                    whoRegister = fullName
                )
            }
            if (updateStateDirectly) {
                withContext(Dispatchers.Main) {
                    updateHistoryItemsOnMain(temp)
                }
                // When pushing directly, the caller gets an empty list, so the built items only
                // reach the UI through updateHistoryItemsOnMain.
                emptyList()
            } else {
                temp.toList()
            }
        }
    }
}
