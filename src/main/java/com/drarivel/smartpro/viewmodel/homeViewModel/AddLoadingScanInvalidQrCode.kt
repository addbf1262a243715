/*
 * Posts the invalid QR code error to userMsg when a scanned bin id is not five characters long.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.addLoadingScanInvalidQrCode() {
    userMsg.update {
        MsgType.Error(
            context.getString(R.string.invalid_qr_code),
            ""
        )
    }
}
