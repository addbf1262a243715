/*
 * Room row for the instanciatedTeamByUser table; leaving id at 0 makes Room generate the key on
 * insert.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "instanciatedTeamByUser")
data class InstanciatedTeamByUserEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val teamId: Int,
    val julianDate: Int,
    val teamLead: Int,
    val startTime: String,
    val endTime: String,
    val isEdited: Int,
    val userId: Int
)
