/*
 * Room row for team_custome_sched_user_id storing one employee's custom start and end times, as
 * strings, for a team, julianDate and userId.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "team_custome_sched_user_id")
data class TeamMemberCustSchedByUserIdEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val teamId: Int,
    val julianDate: Int,
    val empId: Int,
    val customStartTime: String,
    val customEndTime: String,
    val isUpdated: Int,
    val isIgnored: Int,
    val userId: Int
)
