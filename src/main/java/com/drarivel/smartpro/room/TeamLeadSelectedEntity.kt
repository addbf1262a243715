/*
 * Room row recording a chosen team lead for a userId, with a Long createdAt value and an isSynced
 * flag.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "team_lead_selected")
data class TeamLeadSelectedEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val teamLead: Int,
    val empFirstName: String,    // First name of the team lead
    val empLastName: String,
    val createdAt : Long,
    val isSynced: Boolean,
    val userId: Int
)
