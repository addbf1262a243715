/*
 * Replaces userMsg with an error built from the invalid QR code range string resource, whatever
 * message was pending before.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

internal fun HomeViewModel.showQrRangeError() {
    userMsg.update {
        MsgType.Error(
            context.getString(R.string.invalid_qr_code_range),
            ""
        )
    }
}
