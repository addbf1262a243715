/*
 * Immutable value pairing a Julian date number with a team id; equality compares both fields.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

data class DayItem(
    val julianDate: Int,
    val teamId: Int
)
