/*
 * Room row for team_members_performance_by_user_id holding an Int kpiValue per treatment and kpiId
 * for a team, julianDate and userId, with no employee columns.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "team_members_performance_by_user_id")
data class TeamMemberPerformanceByUserIdEntity(
    @PrimaryKey(autoGenerate = true)
    val id : Int = 0,
    val teamId: Int,
    val julianDate: Int,
    val treatmentId: Int,
    val kpiId: Int,
    val treatmentPmuName: String,
    val kpiValue: Int,
    val userId: Int
)
