/*
 * Handles one scanned employee code on the harvest screen. It echoes the code into screen state
 * and checks its format. It then looks the code up in today's saved team list. In bracelet mode an
 * unknown code becomes a new team record; otherwise the user sees a QR error. A code that passes
 * getHarvestScreenError is stored as a HarvestScanEntity built from the current screen state, and
 * the drop list and history are then refreshed. Screen-state and message updates run on
 * Dispatchers.Main; database calls stay in the caller's context.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.room.HarvestScanEntity
import com.drarivel.smartpro.room.TeamSavedEntity
import com.drarivel.smartpro.room.getTodaySavedTeamList
import com.drarivel.smartpro.viewmodel.getHarvestScreenError
import kotlinx.coroutines.Dispatchers
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun HomeViewModel.onAddHarvestScan(
    employeeInHarvest: String,
    submitEventsListener: SubmitEventsHandler
) {
    // Read once up front; it decides at the unknown-code branch whether the scan is registered or
    // rejected.
    val isBraceletModuleIsOn = checkLocallyBraceletIsOn()
    withContext(Dispatchers.Main) {
        // Echo the scanned code into the screen's employee field.
        screenState.update { it.copy(harvestScanScreenState = it.harvestScanScreenState.copy(employeeInHarvest = employeeInHarvest)) }

    }
    val todayAllTeamMembers = getTodaySavedTeamList(
        localDb,
        705,
        false,
        false,
        mainUserId,
    )

    val dataFromQr = todayAllTeamMembers.firstOrNull {
        it.qr == employeeInHarvest
    }
    // Only codes of at most five characters that parse to an integer no greater than 99999 go on.
    // For example, "123456" gives 123456 > 99999 and is rejected. "abc" falls back to 9999999 and
    // is rejected. "00042" has length 5 and parses to 42, so it passes.
    if ((employeeInHarvest.toIntOrNull() ?: 9999999) > 99999 || employeeInHarvest.length > 5) {
        withContext(Dispatchers.Main) {
            screenState.update { it.copy(harvestScanScreenState = it.harvestScanScreenState.copy(employeeInHarvest = "")) }
        }
        return
    } else if (dataFromQr == null) {

        if (isBraceletModuleIsOn) {

            // The range check above means the code already parses, so qrCardId here never takes
            // the 9999999 fallback.
            localDb.insertItemTeamSavedEntity(
                dataModel = TeamSavedEntity(
                    0,
                    0,
                    qrCardId = (employeeInHarvest.toIntOrNull() ?: 9999999),
                    "",
                    "",
                    System.currentTimeMillis().toString(),
                    "",
                    1,
                    userId = mainUserId
                )
            )
            joinAll()
        } else {
            // Without bracelet mode an unmatched code stores nothing: the field is cleared and a
            // QR error is shown.
            withContext(Dispatchers.Main) {
                screenState.update { it.copy(harvestScanScreenState = it.harvestScanScreenState.copy(employeeInHarvest = "")) }
                showQrError()
            }
            return
        }
    }
    withContext(Dispatchers.Main) {

    }
    val screenData = screenState.value


    // An empty result means the scan is valid. When the duplicate-QR time restriction flow emits
    // nothing, "" is passed instead.
    val errorString =
        getHarvestScreenError(
            context = context,
            screenState.value,
            localDb,
            isBracelet = submitEventsListener.getIsBraceletModule(),
            timeValidationForSameQrDrop = submitEventsListener.getHarvestTimeRestrictionDuplicateQRStatus().firstOrNull() ?: "",
            userId = mainUserId,
        )
    if (errorString.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            userMsg.update { MsgType.Error(errorString, "") }
        }

        return
    }

    with(screenData) {
        // Tray, kg, treatment and bin come from the snapshot taken before validation. Coordinates
        // that don't parse become 0.0.
        val dataEnter = HarvestScanEntity(
            0,
            treatmentId = harvestScanScreenState.treatmentHarvest,
            binId = harvestScanScreenState.binIdHarvest,
            employee = employeeInHarvest,
            trayId = trayId,
            kg = kg,
            "",
            "",
            createdAt = System.currentTimeMillis(),
            latitude = globalLatitude.toDoubleOrNull() ?: 0.0,
            longitude = globalLongitude.toDoubleOrNull() ?: 0.0,
            isSynced = 0,
            userId = mainUserId,
        )
        localDb.insertItemHarvestScanEntity(
            dataEnter
        )
        withContext(Dispatchers.Main) {
            // The field is cleared only after the insert, so a rejected scan keeps showing what
            // was entered only until the error paths clear it.
            screenState.update { it.copy(harvestScanScreenState = it.harvestScanScreenState.copy(employeeInHarvest = "")) }
        }
        // The new entity is pushed into the in-memory drop list directly instead of reloading it
        // from the database.
        updateDropListDataAsNewDropAddedLocally(newItem = dataEnter)
        joinAll()
        checkLocallyUpdate3HistoryItemUi(true)
    }
}
