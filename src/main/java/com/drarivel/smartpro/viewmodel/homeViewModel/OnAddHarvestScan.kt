package com.drarivel.smartpro.viewmodel.homeViewModel

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.drarivel.smartpro.room.HarvestScanEntity
import com.drarivel.smartpro.room.TeamSavedEntity
import com.drarivel.smartpro.room.getTodaySavedTeamList
import com.drarivel.smartpro.viewmodel.getHarvestScreenError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * Validates a scanned employee code, registers unknown codes as team members when the bracelet
 * module is on, checks screen errors, then saves one harvest scan.
 */
internal suspend fun HomeViewModel.onAddHarvestScan(
    employeeInHarvest: String,
    submitEventsListener: SubmitEventsListener
) {
    val isBraceletModuleIsOn = checkLocallyBraceletIsOn()
    withContext(Dispatchers.Main) {
        // Echo the scanned code into the field with the cursor placed after its last character.
        employeeQrHarvestState.value = TextFieldValue(
            text = employeeInHarvest, selection = TextRange(employeeInHarvest.length)
        )

    }
    val todayAllTeamMembers = getTodaySavedTeamList(
        localDb,
        705,
        false,
        false,
        mainUserId = mainUserId,
    )

    val dataFromQr = todayAllTeamMembers.firstOrNull {
        it.qr == employeeInHarvest
    }
    // Non-numeric input maps to 9999999, so it fails like any value above 99999: "123456" is
    // rejected, "00042" passes. Rejected input is cleared with no message.
    if ((employeeInHarvest.toIntOrNull() ?: 9999999) > 99999 || employeeInHarvest.length > 5) {
        withContext(Dispatchers.Main) {
            employeeQrHarvestState.value = TextFieldValue(text = "", selection = TextRange(0))
            delay(100)
            focusManager.clearFocus()
            delay(100)
            focusRequester.requestFocus()

        }
        return
    } else if (dataFromQr == null) {

        // With the bracelet module on, an unknown code becomes a new team member and the scan goes
        // on; otherwise the field is cleared and nothing is saved.
        if (isBraceletModuleIsOn) {

            localDb.insertItemTeamSavedEntity(
                entity = TeamSavedEntity(
                    0,
                    0,
                    qr = (employeeInHarvest.toIntOrNull() ?: 9999999),
                    "",
                    "",
                    System.currentTimeMillis().toString(),
                    "",
                    1,
                    mainUserId = mainUserId
                )
            )
            joinAll()
        } else {
            withContext(Dispatchers.Main) {
                employeeQrHarvestState.value = TextFieldValue(text = "", selection = TextRange(0))
                delay(150)

                // The barcode staff module cycles the keyboard instead of moving focus.
                if (globalStaffModule != STAFF_MODULE_WITH_BARCODE) {
                    focusManager.clearFocus()
                    delay(150)
                    focusRequester.requestFocus()
                } else {

                    keyboardController?.hide()
                    delay(150)
                    keyboardController?.show()
                }
            }
            return
        }
    }
    withContext(Dispatchers.Main) {

    }
    val screenData = screenState.value


    val errorString =
        getHarvestScreenError(
            context = context,
            screenState.value,
            localDb,
            isBraceletModule = submitEventsListener.getIsBraceletModule(),
            ecodeValue = submitEventsListener.harvestTimeRestrictionDuplicateQRStatus.firstOrNull() ?: "",
            mainUserId = mainUserId,
        )
    // Any error blocks the save, and the typed code stays in the field.
    if (errorString.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            toastMsgState.value = errorString
            delay(150)

            if (globalStaffModule != STAFF_MODULE_WITH_BARCODE) {
                focusManager.clearFocus()
                delay(150)
                focusRequester.requestFocus()
            } else {

                keyboardController?.hide()
                delay(150)
                keyboardController?.show()
            }
        }

        return
    }

    with(screenData) {
        val dataEnter = HarvestScanEntity(
            0,
            timesId = harvestScanScreenState.treatmentHarvest0117,
            binId = harvestScanScreenState.binIdHarvest,
            qr = employeeInHarvest,
            trayId = trayId,
            weight = kg,
            "",
            "",
            time = System.currentTimeMillis(),
            latitude = globalLatitude.toDoubleOrNull() ?: 0.0,
            longitude = globalLongitude.toDoubleOrNull() ?: 0.0,
            markSync = 0,
            mainUserId = mainUserId,
        )
        localDb.insertItemHarvestScanEntity(
            dataEnter
        )
        withContext(Dispatchers.Main) {
            employeeQrHarvestState.value = TextFieldValue(text = "", selection = TextRange(0))

            if (globalStaffModule != STAFF_MODULE_WITH_BARCODE) {
                focusManager.clearFocus()
                focusRequester.requestFocus()
            } else {
                delay(50)
                keyboardController?.hide()
                keyboardController?.show()
            }

        }
        // The drop list takes the saved entry before the history items are checked.
        updateDropListDataAsNewDropAddedLocally(newEntry = dataEnter)
        joinAll()
        checkLocallyUpdate3HistoryItemUi()
    }
}
