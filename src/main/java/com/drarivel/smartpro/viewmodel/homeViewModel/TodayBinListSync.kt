/*
 * Builds today's bin summary by merging stored bin totals with harvest scans not yet synced, then
 * hands it to screen state on the main thread. Unsynced scans are grouped by bin id in load order,
 * and each group's first and last scan times give its start, end and span. A bin already in the
 * list gets the group's scan count added to its drops, its last drop set to the group's end, and
 * its total time extended. A bin not yet listed gets a new entry.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.addTimes
import com.drarivel.smartpro.helper.calculateTimeDifference
import com.drarivel.smartpro.helper.longToTime
import com.drarivel.smartpro.room.HarvestScanEntity
import com.drarivel.smartpro.room.TodayBinsEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

suspend fun HomeViewModel.syncTodayBinList() {
    val bins = arrayListOf<TodayBinsEntity>()
    bins.addAll(localDb.getAllTodayBinsEntity(mainUserId).firstOrNull() ?: listOf())
    val todayBinsList = arrayListOf<TodayBinsEntity>()
    todayBinsList.addAll(bins)
    val scans = arrayListOf<HarvestScanEntity>()
    scans.addAll(localDb.getAllHarvestScanEntity(mainUserId).firstOrNull() ?: listOf())
    val notSyncedHarvest = arrayListOf<HarvestScanEntity>()
    scans.forEach { value ->
        if (value.isSynced == 0) {
            notSyncedHarvest.add(value)
        }
    }
    // Unsynced scans grouped by bin, in scan order
    val harvest = mutableMapOf<String?, MutableList<HarvestScanEntity>>()
    notSyncedHarvest.forEach { item ->
        harvest.getOrPut(item.binId) { mutableListOf() }.add(item)
    }
    harvest.forEach { item ->
        val filteredList = todayBinsList.find { it.binId.toString() == item.key }
        // A scan with no creation time falls back to "00:00".
        val endTime =
            item.value.getOrNull(item.value.size - 1)?.createdAt?.let { longToTime(it) } ?: "00:00"
        val startTime = item.value.getOrNull(0)?.createdAt?.let { longToTime(it) } ?: "00:00"
        val totalTime = calculateTimeDifference(startTime, endTime)
        filteredList?.let { value ->
            val index = todayBinsList.indexOf(value)
            // The total grows by the group's span plus the gap from the bin's previous last drop
            // to the group's first scan; missing stored values are passed as empty strings.
            val diff = calculateTimeDifference(value.lastDrops ?: "", startTime)
            val currentTotalTime = addTimes(totalTime, value.totalTime ?: "")
            val sumTotal = addTimes(currentTotalTime, diff)
            todayBinsList[index] = value.copy(
                drops = (todayBinsList[index].drops ?: 0) + item.value.size,
                lastDrops = endTime,
                totalTime = sumTotal,
            )
        } ?: run {
            todayBinsList.add(
                TodayBinsEntity(
                    binId = item.value.lastOrNull()?.binId?.toIntOrNull() ?: 0,
                    drops = item.value.size,
                    lastDrops = endTime,
                    totalTime = totalTime,
                    userId = mainUserId,
                )
            )
        }
    }

    withContext(Dispatchers.Main) {
        updateTodayBinsState(todayBinsList)
    }

}
