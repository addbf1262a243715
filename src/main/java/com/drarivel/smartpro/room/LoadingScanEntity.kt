/*
 * Room row for the loadingScanEntity table; binWeight and the ids are strings, createdAt is a Long
 * and isSynced an Int.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "loadingScanEntity")
data class LoadingScanEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val binWeight: String,
    val deliveryId: String,
    val dispatchId: String,
    val binId: String,
    val dispatch: String,
    val createdAt: Long,
    val isSynced: Int,
    val userId: Int
)
