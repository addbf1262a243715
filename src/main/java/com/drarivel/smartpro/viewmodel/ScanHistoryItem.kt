/*
 * Row data for one scan history entry; every field defaults to empty.
 */
package com.drarivel.smartpro.viewmodel

data class ScanHistoryItem(
    val id: String = "",
    val name: String = "",
    val time: String = "",
    val dropCount: String = "",
)
