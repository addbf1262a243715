/*
 * Room table all_available_trailers; inserting with id 0 lets Room generate the key, and trailerId
 * has no uniqueness constraint.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "all_available_trailers")
data class AllAvailableTrailersEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val trailerId: Int,
    val trailerName: String,
    val trailerPlate: String,
    val userId: Int
)
