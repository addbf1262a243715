/*
 * Replaces userMsg with an error from the employee_id_can_t_be_larger_than_200 string and an empty
 * second argument, leaving screen state untouched.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import com.drarivel.smartpro.R
import com.drarivel.smartpro.ui.component.MsgType

import kotlinx.coroutines.flow.update

private class ShowEmployeeIdTooLargeError(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.userMsg.update { MsgType.Error(viewModel.context.getString(R.string.employee_id_can_t_be_larger_than_200), "") }
    }
}
