/*
 * Replaces the current user message with the given one, unconditionally.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

suspend fun HomeViewModel.setUserMsg(msg: MsgType) {
    userMsg.update { msg }
}
