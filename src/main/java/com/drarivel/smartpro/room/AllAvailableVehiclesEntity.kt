/*
 * Room table all_available_vehicles; inserting with id 0 lets Room generate the key, and vehicleId
 * has no uniqueness constraint.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "all_available_vehicles")
data class AllAvailableVehiclesEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val vehicleId: Int,
    val vehicleName: String,
    val vehiclePlate: String,
    val userId: Int
)
