package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With id 0, Room generates the key on insert; teamId itself is not unique.
 */
@Entity(tableName = "team")
data class TeamEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val teamId: Int,
    val teamName: String,
    val userId: Int
)
