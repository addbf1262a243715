package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows carry userId, but nothing here limits one lead per userId.
 */
@Entity(tableName = "team_lead")
data class TeamLeadEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val empId: Int,    // Employee ID of the team lead
    val empFirstName: String,    // First name of the team lead
    val empLastName: String,
    val userId: Int
)
