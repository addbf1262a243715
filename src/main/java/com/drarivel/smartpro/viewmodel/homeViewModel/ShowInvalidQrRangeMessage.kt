/*
 * Replaces the current user message with the invalid QR code range error string.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

private fun HomeViewModel.showInvalidQrRangeMessage() {
    userMsg.update {
        MsgType.Error(context.getString(R.string.invalid_qr_code_range), "")
    }
}
