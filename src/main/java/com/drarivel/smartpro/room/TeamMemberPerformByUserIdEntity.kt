/*
 * Room row for team_member_perform_User_id holding one kpiValue string per employee, treatment,
 * qrCardId and kpiId on a team's julianDate, keyed further by userId.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The flags isUpdated and isExisting are stored as Int columns, not Boolean.
 */
@Entity(tableName = "team_member_perform_User_id")
data class TeamMemberPerformByUserIdEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val teamId: Int,
    val julianDate: Int,
    val treatmentId: Int,
    val qrCardId: Int,
    val empId: Int,
    val empFirstName: String,
    val empLastName: String,
    val kpiId: Int,
    val treatmentPmuName: String,
    val kpiValue: String,
    val isUpdated: Int,
    val isExisting: Int,
    val userId: Int
)
