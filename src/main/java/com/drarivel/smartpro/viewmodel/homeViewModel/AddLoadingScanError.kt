/*
 * Posts the given text as an error message in userMsg, with an empty second field.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.addLoadingScanError(error: String) {
    userMsg.update {
        MsgType.Error(
            error,
            ""
        )
    }
}
