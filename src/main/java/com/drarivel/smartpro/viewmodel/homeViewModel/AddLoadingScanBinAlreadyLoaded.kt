/*
 * Posts an error telling the user the scanned bin is already loaded, replacing any current message
 * in userMsg.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.addLoadingScanBinAlreadyLoaded() {
    userMsg.update {
        MsgType.Error(
            context.getString(R.string.this_bin_has_already_been_loaded),
            ""
        )
    }
}
