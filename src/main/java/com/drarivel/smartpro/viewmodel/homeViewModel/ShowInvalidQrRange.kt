/*
 * Works like showInvalidQr except for the message resource: it posts an error built from the
 * invalid-QR-range string with an empty second argument, then blanks the scanned dispatch number.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.showInvalidQrRange() {
    userMsg.update {
        MsgType.Error(
            context.getString(R.string.invalid_qr_code_range),
            ""
        )
    }

    screenState.update { currentState ->
        val currentHarvestScanScreenState = currentState.harvestScanScreenState

        // Modify only the desired properties
        currentState.copy(
            harvestScanScreenState = currentHarvestScanScreenState.copy(
                scannedDispatchNo = ""
            )
        )
    }
}
