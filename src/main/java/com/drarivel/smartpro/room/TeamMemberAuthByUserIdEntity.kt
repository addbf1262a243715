/*
 * Room row for team_auth_user_id holding a team member's name and authTId for a team, julianDate
 * and userId; an id of 0 lets Room assign the key.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "team_auth_user_id")
data class TeamMemberAuthByUserIdEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val teamId: Int,
    val julianDate: Int,
    val empId: Int,
    val empFirstName: String,
    val empLastName: String,
    val authTId: Int,
    val userId: Int
)
