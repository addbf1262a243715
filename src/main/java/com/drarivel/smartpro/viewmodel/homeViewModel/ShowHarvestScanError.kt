/*
 * Replaces userMsg with an error that carries the given text unchanged and an empty second
 * argument.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.ui.component.MsgType

import kotlinx.coroutines.flow.update

private class ShowHarvestScanError(private val viewModel: HomeViewModel, private val error: String) {
    suspend fun run() {
        viewModel.userMsg.update { MsgType.Error(error, "") }
    }
}
