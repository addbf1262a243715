/*
 * Takes an NFC-scanned employee number for the harvest screen: it writes it into state, waits
 * briefly, then adds a harvest scan or raises the drop-limit warning.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import android.media.MediaPlayer
import android.util.Log
import androidx.compose.runtime.MutableState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import kotlinx.coroutines.delay

suspend fun handleNfcScan(
    events: HomeViewModelEvents,
    input: String,
    mediaPlayer: MediaPlayer?,
    showWarning: MutableState<Int?>
) {
    Log.d("ScanScreen", "HarvestScanScreen:TestData addLog:121===113")
    val state = events.getLatestHarvestScanScreenState()

    // Non-numeric input becomes 9999999, so only integers up to 99999 go on: "42" continues,
    // "123456" stops.
    if ((input.toIntOrNull() ?: 9999999) > 99999) return

    events.onHarvestScanScreenStateUpdate(state?.copy(employeeInHarvest = input), 187)
    delay(300L)

    if (input.isEmpty()) return

    val treatmentId = state?.treatmentHarvest
    if (state == null || treatmentId.isNullOrEmpty() || state.binIdHarvest.isNullOrEmpty()) return

    val totalDrops = state.dropThisBinUnSync + state.dropThisBinSync
    val maxLimit = events.getMaxDropCountPerBin()
    val isBracelet = events.getIsBraceletModule()

    // The per-bin limit is skipped for the bracelet module; a null flag still applies it.
    if (totalDrops >= maxLimit && isBracelet != true) {
        showWarning.value = maxLimit
    } else {
        mediaPlayer?.start()
        events.onAddHarvestScan(input)
    }
}
