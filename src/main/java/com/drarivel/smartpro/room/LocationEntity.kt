/*
 * Room row for the locationEntity table; latitude, longitude, julianDate and sTime are stored as
 * strings.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "locationEntity")
data class LocationEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val latitude: String,
    val longitude: String,
    val julianDate: String,
    val sTime: String,
    val userId: Int
)
