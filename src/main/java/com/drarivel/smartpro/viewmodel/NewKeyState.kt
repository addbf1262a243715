/*
 * Form state for name, company, email and phone, plus loading, message and completion flags; the
 * defaults describe an empty, idle form with a blank simple message.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.ui.component.MsgType

data class NewKeyState(
    val name: String = "",
    val company: String = "",
    val email: String = "",
    val phone: String = "",
    val isLoading : Boolean = false,
    val msg : MsgType = MsgType.Simple(""),
    val flowComplete : Boolean = false
)
