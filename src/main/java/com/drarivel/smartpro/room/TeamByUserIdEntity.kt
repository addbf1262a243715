/*
 * Room row tying an employee, with names and card and sheet-line ids, to a team, date and userId.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates the id on insert while it is left at 0.
 */
@Entity(tableName = "team_by_userid")
data class TeamByUserIdEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val teamId: Int,
    val julianDate: Int,
    val empId: Int,
    val qrCardId: Int,
    val tSheetLineId: Int,
    val empFirstName: String,
    val empLastName: String,
    val isUpdated: Int,
    val isIgnored: Int,
    val userId: Int
)
