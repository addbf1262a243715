/*
 * Defines one Room row of table dates_for_approved_status that pairs a tSheetJDate integer with a
 * userId.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dates_for_approved_status")
data class DatesForApprovedStatusEntity (
    @PrimaryKey(autoGenerate = true)
    val id:Int = 0,
    val tSheetJDate:Int,
    val userId:Int
        )
