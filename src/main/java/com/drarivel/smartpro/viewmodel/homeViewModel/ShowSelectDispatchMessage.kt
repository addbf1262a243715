/*
 * Replaces the current user message with an error telling the user to select a dispatch before
 * continuing.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

internal fun HomeViewModel.showSelectDispatchMessage() {
    userMsg.update {
        MsgType.Error(context.getString(R.string.select_dispatch_to_continue), "")
    }
}
