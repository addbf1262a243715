package com.drarivel.smartpro.ui.homePages.harvestModule

import android.util.Log
import com.drarivel.smartpro.helper.NfcReader
import kotlinx.coroutines.delay

// Re-enables the NFC reader one second after the screen resumes
internal suspend fun enableNfcAfterDelay(
    nfcReader: NfcReader,
    listener: (String) -> Unit
) {
    // delay is cancellable, so if the calling coroutine is cancelled during this wait, the reader
    // is never enabled.
    delay(1000)
    nfcReader.enable("169", listener)
    Log.d("ScanScreen", "NFC Lifecycle: ON_RESUME -> enableReaderMode")
}
