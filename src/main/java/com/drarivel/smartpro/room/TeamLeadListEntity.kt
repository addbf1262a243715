/*
 * Room row holding a team lead's name and userId, where teamLead falls back to 0 when not passed.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "team_lead_list")
data class TeamLeadListEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val teamLead: Int = 0,
    val empFirstName: String,    // First name of the team lead
    val empLastName: String,
    val userId: Int
)
