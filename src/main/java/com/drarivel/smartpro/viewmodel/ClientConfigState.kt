package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.ui.component.MsgType

/**
 * State holder for the client configuration screen.
 */
data class ClientConfigState(
    val clientKey: String = "",
    val isLoading: Boolean = false,
    /** Status message; blank by default. */
    val msg: MsgType = MsgType.Simple(""),
    val flowComplete: Boolean = false
)
