/*
 * Defines one Room row of table collect_bin with team, location, status, weight, sync flag and
 * creation time; Room assigns id on insert when it is 0.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "collect_bin")
data class CollectBinEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val majorContainerId: Int,
    val teamId: Int,
    val lastScanOrArrivalTime: String,
    val loadedBy: String,
    val latitude: Double,
    val longitude: Double,
    val status: Int,
    val isSynced: Boolean,
    val weight: String,
    val createdAt: Long,
    val userId: Int
)
