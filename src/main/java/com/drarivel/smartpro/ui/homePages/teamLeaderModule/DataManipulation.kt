/*
 * Formats chemical amounts with their units, splits a space-separated name into first and last
 * parts, and pads an hour:minute string to HH:MM:00. Missing parts become empty text or zero.
 */
package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import com.drarivel.smartpro.room.ChemicalInfoEntity

fun buildSolution(it: ChemicalInfoEntity): String {
    val aa = it.chapSolution
    val bb = aa.split(".")
    // Truncates to two decimals without rounding: "12.345" with unit "ml" gives "12.34ml", and "5"
    // gives "5.0ml".
    val cc = "${bb.getOrNull(0) ?: ""}.${(bb.getOrNull(1) ?: "").take(2).ifEmpty { "0" }}"
    return "${cc}${it.uomSolution}"
}

fun buildDose(it: ChemicalInfoEntity): String {
    val aa = it.chapDosis
    val bb = aa.split(".")
    val cc = "${bb.getOrNull(0) ?: ""}.${(bb.getOrNull(1) ?: "").take(2).ifEmpty { "0" }}"
    return "${cc}${it.uomDosis}"
}

fun getNameF(string: String): String {
    val nameList = string.split(" ")
    // Only a four-word name splits two words plus two; for "Ana Maria Lopez" the first part is
    // "Ana".
    return if (nameList.size == 4)
        "${nameList.getOrNull(0) ?: ""} ${nameList.getOrNull(1) ?: ""}"
    else
        nameList.getOrNull(0) ?: ""
}

fun getNameL(string: String): String {
    val nameList = string.split(" ")
    return if (nameList.size == 4)
        "${nameList.getOrNull(2) ?: ""} ${nameList.getOrNull(3) ?: ""}"
    else
        nameList.getOrNull(1) ?: ""
}


fun formatTime(s: String): String {
    val timeInput = s.split(":")

    // Unparsable parts become 0, so "9:5" gives "09:05:00".
    val hour = (timeInput.getOrNull(0)?.toIntOrNull() ?: 0)
    val minute = (timeInput.getOrNull(1)?.toIntOrNull() ?: 0)

    val hourF = if (hour < 10) "0$hour" else "$hour"
    val minuteF = if (minute < 10) "0$minute" else "$minute"

    return "${hourF}:${minuteF}:00"
}
