/*
 * Ends loading and shows a no-internet error.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

internal suspend fun showSyncNoInternet(model: HomeViewModel) {
    model.updateLoading(false, 747)
    // Replaces any pending message with this error.
    model.userMsg.update {
        MsgType.Error(model.context.getString(R.string.no_internet_connection), "")
    }
}
