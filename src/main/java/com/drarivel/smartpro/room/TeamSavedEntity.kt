/*
 * Room entity holding saved team rows: employee names, QR card id, timestamp and user id.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "team_saved_global")
data class TeamSavedEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int=0,
    val empId: Int,
    val qrCardId: Int,
    val empFirstName: String,
    val empLastName: String,
    val timestamp: String,
    val tSheetLineId: String,
    val isEdited: Int,
    val userId: Int,
)
