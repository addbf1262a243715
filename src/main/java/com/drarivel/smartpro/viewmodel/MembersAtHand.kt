/*
 * Employee record of ids, names and string times; no field has a default, so every value must be
 * supplied.
 */
package com.drarivel.smartpro.viewmodel

data class MembersAtHand(val empId : Int, val qrCardId : Int, val empFirstName : String, val empLastName : String, val startTime : String, val endTime : String)
