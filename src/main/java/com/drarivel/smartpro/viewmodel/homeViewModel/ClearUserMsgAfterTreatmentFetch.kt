package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.ui.component.MsgType

import kotlinx.coroutines.flow.update

/**
 * Stop loading and publish [msg] as the user message after the treatment fetch.
 */
internal suspend fun HomeViewModel.clearUserMsgAfterTreatmentFetch(msg: MsgType) {
    updateLoading(flag = false, 2500)
    val userMsg = this.userMsg
    // The previous message is discarded, not merged; loading is switched off beforehand.
    userMsg.update { old -> msg }
}
