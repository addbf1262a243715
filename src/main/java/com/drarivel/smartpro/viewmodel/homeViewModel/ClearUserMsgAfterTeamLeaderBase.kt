package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.ui.component.MsgType

import kotlinx.coroutines.flow.update

/**
 * Stop loading and publish [msg] as the user message after the team-leader base call.
 */
internal suspend fun HomeViewModel.clearUserMsgAfterTeamLeaderBase(msg: MsgType) {
    updateLoading(flag = false, 2389)
    val userMsg = this.userMsg
    // Replaces any pending message outright; loading is cleared first, before the message is
    // published.
    userMsg.update { old -> msg }
}
