/*
 * Reports a successful local save by posting a success message to userMsg. It then clears only the
 * bin id and dispatch in the loader state, so other fields, such as bin weight, keep their values.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.addLoadingScanSaved() {
    userMsg.update {
        MsgType.Success(
            context.getString(R.string.saved_data_locally_successfully)
        )
    }
    screenState.update { state ->
        state.copy(
            loaderBinsScreenState = state
                .loaderBinsScreenState
                .copy(
                    binIdLoading = "",
                    dispatchLoading = ""
                )
        )
    }
}
