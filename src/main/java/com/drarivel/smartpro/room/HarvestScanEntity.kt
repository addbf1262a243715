package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Queries use table harvestScanEntity; kg is text, so SQL sums or comparisons on it need a cast.
 */
@Entity(tableName = "harvestScanEntity")

data class HarvestScanEntity(
    @PrimaryKey(autoGenerate = true)  // Ensure autoGenerate is set to true
    val id: Int = 0,  // Room will auto-generate this if 0 is used as a placeholder
    val treatmentId: String,
    val binId: String,
    val employee: String,
    val trayId: String,
    val kg: String,
    val uuid: String,
    val mainUuid: String,
    val createdAt: Long,
    val latitude: Double,
    val longitude: Double,
    val isSynced: Int,
    val userId: Int
)
