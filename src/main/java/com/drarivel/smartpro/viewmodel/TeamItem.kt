package com.drarivel.smartpro.viewmodel

/**
 * isEdited has no default and must always be passed. The other fields are optional.
 */
data class TeamItem(
    val onlyId: Int = 0,
    val fName: String = "",
    val lName: String = "",
    val qr: String = "",
    val tSheetId: String = "",
    val isEdited: Boolean,
)
