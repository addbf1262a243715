/*
 * Overwrites userMsg, ignoring its current value, with an error holding the invalid QR code text
 * and an empty second field.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

internal fun HomeViewModel.showQrErrorAlt() {
    userMsg.update { MsgType.Error(context.getString(R.string.invalid_qr_code), "") }
}
