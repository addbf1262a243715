/*
 * Room entity for per-user bin rows whose bin, drop and time fields may be null.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A tempId of 0 makes Room generate the key.
 */
@Entity(tableName = "today_bins")
data class TodayBinsEntity(

    @PrimaryKey(autoGenerate = true)
    val tempId: Int = 0,
    val binId: Int?,
    val drops: Int?,
    val lastDrops: String?,
    val totalTime: String?,
    val userId: Int,
)
