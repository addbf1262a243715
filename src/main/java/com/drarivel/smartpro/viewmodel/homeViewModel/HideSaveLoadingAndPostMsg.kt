/*
 * Turns the view model's loading off, then replaces userMsg with the msg supplied at construction,
 * in that order.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.ui.component.MsgType
import kotlinx.coroutines.flow.update

class HideSaveLoadingAndPostMsg(private val viewModel: HomeViewModel,private val msg: MsgType) {
    operator fun invoke() {
        viewModel.updateLoading(false, 2462)
        viewModel.userMsg.update {
            msg
        }
    }

}
