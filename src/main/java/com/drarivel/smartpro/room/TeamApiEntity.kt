/*
 * Holds one team member record: employee and QR card ids, first and last names, tSheetLineId and
 * userId.
 */
package com.drarivel.smartpro.room

data class TeamApiEntity(
    val id: Int = 0,
    val empId: Int,
    val qrCardId: Int,
    val empFirstName: String,
    val empLastName: String,
    val tSheetLineId: String,
    val userId: Int
)
