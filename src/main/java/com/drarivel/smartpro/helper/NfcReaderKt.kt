/*
 * Reports whether the device has no NFC adapter, has it switched off, or has it on.
 */
package com.drarivel.smartpro.helper

import android.content.Context
import android.nfc.NfcAdapter

private const val TAG = "NfcReader"
fun getNfcStatus(context: Context): NfcStatus {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(context)

    return when {
        nfcAdapter == null -> NfcStatus.NOT_SUPPORTED
        !nfcAdapter.isEnabled -> NfcStatus.DISABLED
        else -> NfcStatus.ENABLED
    }
}
