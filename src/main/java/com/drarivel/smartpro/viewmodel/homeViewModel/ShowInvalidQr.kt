/*
 * Handles an invalid QR scan by posting an error message from the invalid-QR string resource with
 * an empty second argument, then blanking the harvest scan state's scanned dispatch number.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.showInvalidQr() {
    userMsg.update {
        MsgType.Error(
            context.getString(R.string.invalid_qr_code),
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
