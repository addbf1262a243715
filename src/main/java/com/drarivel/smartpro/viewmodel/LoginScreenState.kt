/*
 * Immutable login form state: credentials, a loading flag, the message to show, and whether login
 * finished.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.ui.component.MsgType

data class LoginScreenState(
    val name: String = "",
    val pwd: String = "",
    val isLoading: Boolean = false,
    val msg: MsgType = MsgType.Simple(""),
    val flowComplete: Boolean = false
)
