/*
 * Turns loading off, then posts an error message built from the no_internet_connection string
 * resource, with an empty second field, replacing userMsg.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

class TeamLeaderBaseErrorState(private val viewModel: HomeViewModel) {
    operator fun invoke() {
        viewModel.updateLoading(false, 2362)
        viewModel.userMsg.update {
            MsgType.Error(
                viewModel.context.getString(R.string.no_internet_connection),
                ""
            )
        }
    }
}
