/*
 * Posts the bin-already-added error to userMsg.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

// Helper: user-facing message for duplicate bin
internal suspend fun showBinAlreadyCollected(model: HomeViewModel) {
    // update replaces any pending message; the second argument is left empty.
    model.userMsg.update {
        MsgType.Error(model.context.getString(R.string.this_bin_id_already_added), "")
    }
}
