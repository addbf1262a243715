/*
 * Records a scanned bin QR as collected for the main user in the local database. It reads a
 * snapshot of the user's bins, matches the QR's integer value against majorContainerId, and then
 * reports a duplicate, updates a status-1 row to status 2, or inserts a new status-2 row. Both
 * writes mark the row unsynced and stamp the current time, location and supplied weight. User
 * messages run on the Main dispatcher after the database work.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.helper.longToTimeFull
import com.drarivel.smartpro.room.CollectBinEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun saveNewCollectBin(
    model: HomeViewModel,
    getMaxHarvestEstimatedDropWeightKg: suspend () -> String,
    qr: String
) {
    // firstOrNull takes only the flow's first emission; a null result becomes an empty list, so
    // every QR then takes the insert path.
    val allCollectBin: List<CollectBinEntity> =
        model.localDb.getAllCollectBinEntity(model.mainUserId).firstOrNull() ?: emptyList()

    // Weight stored with the collected bin
    val maxEstimatedDropWeight = getMaxHarvestEstimatedDropWeightKg()
    // A non-numeric QR compares as 0, so "AB12" matches a bin whose majorContainerId is 0.
    val foundBin = allCollectBin.find { it.majorContainerId == qr.toIntOrNull() ?: 0 }

    // A status-2 match returns before any write, so no second row is created.
    if (foundBin != null && foundBin.status == 2) {
        // User-facing message must be on Main
        withContext(Dispatchers.Main) {
            showBinAlreadyCollected(model)
        }
        return
    }

    // A status-1 match is copied, so its other fields stay and the row is upserted; no match or
    // any other status inserts a new row.
    if (foundBin != null && foundBin.status == 1) {
        model.localDb.upsertCollectBinEntity(
            foundBin.copy(
                lastScanOrArrivalTime = longToTimeFull(System.currentTimeMillis()),
                latitude = globalLatitude.toDoubleOrNull() ?: 0.0,
                longitude = globalLongitude.toDoubleOrNull() ?: 0.0,
                status = 2,
                isSynced = false,
                weight = maxEstimatedDropWeight,
                createdAt = System.currentTimeMillis()
            )
        )
    } else {
        model.localDb.insertCollectBinEntity(
            CollectBinEntity(
                majorContainerId = qr.toIntOrNull() ?: 0,
                teamId = 0,
                lastScanOrArrivalTime = longToTimeFull(System.currentTimeMillis()),
                loadedBy = "",
                latitude = globalLatitude.toDoubleOrNull() ?: 0.0,
                longitude = globalLongitude.toDoubleOrNull() ?: 0.0,
                status = 2,
                isSynced = false,
                weight = maxEstimatedDropWeight,
                createdAt = System.currentTimeMillis(),
                userId = model.mainUserId
            )
        )
    }

    // Update UI/state on Main
    withContext(Dispatchers.Main) {
        showBinCollected(model, qr)
    }
}
