/*
 * Replaces the current user message with a detail message holding msg.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.showDetailMsg(msg: String) {
    userMsg.update { MsgType.Detail(msg) }
}
