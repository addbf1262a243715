/*
 * Room entity for drop_table rows holding an employee's drops and lastDrops per userId.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Since id is not the key, repeated ids are stored as separate rows.
 */
@Entity(tableName = "drop_table")
data class DropEntity(
    @PrimaryKey(autoGenerate = true)
    val tempId: Int = 0,        // Room auto-generated ID
    val id: String,
    val employeeName: String,
    val drops: String,
    val lastDrops: String,
    val userId: Int
)
