/*
 * Delete-account screen state: loading flag, message to show, and whether the flow finished.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.ui.component.MsgType

data class DeleteAccScreenState(
    val isLoading: Boolean = false,
    val msg: MsgType = MsgType.Simple(""),
    val flowComplete: Boolean = false,
)
