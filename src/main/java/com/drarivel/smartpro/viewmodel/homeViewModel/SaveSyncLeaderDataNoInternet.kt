/*
 * Turns loading off, then shows the no-internet error text from resources.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.showNoInternetConnection() {
    updateLoading(false, 1639)
    // The error's second argument is left empty.
    userMsg.update { MsgType.Error(context.getString(R.string.no_internet_connection), "") }
}
