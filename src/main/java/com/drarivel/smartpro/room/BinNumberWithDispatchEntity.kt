/*
 * Room table bin_number_with_dispatch; delivery and dispatch ids are stored as strings, each row
 * has an isSynced flag, and inserting with id 0 lets Room generate the key.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bin_number_with_dispatch")
data class BinNumberWithDispatchEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val numberDispatches: String,
    val dispatchesName: String,
    val deliveryId: String,
    val dispatchId: String,
    val createdAt: Long,
    val isSynced : Boolean,
    val userId: Int
)
