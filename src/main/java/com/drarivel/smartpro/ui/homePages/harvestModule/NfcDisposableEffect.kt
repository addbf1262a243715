/*
 * Cleanup for a Compose disposable effect: on dispose it detaches the lifecycle observer and turns
 * the NFC reader off.
 */
package com.drarivel.smartpro.ui.homePages.harvestModule

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drarivel.smartpro.helper.NfcReader

class NfcDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val nfcReader: NfcReader
) : DisposableEffectResult {

    override fun dispose() {
        // Detached first so this observer receives no lifecycle events after the reader is
        // disabled.
        lifecycleOwner.lifecycle.removeObserver(observer)
        nfcReader.disable("187")
        Log.d("ScanScreen", "NFC Lifecycle: onDispose -> final disable")
    }
}
