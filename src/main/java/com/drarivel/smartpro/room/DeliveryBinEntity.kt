/*
 * Maps one row of the delivery_bin Room table, combining driver, trip and bin-scan totals under a
 * userId.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id default of 0 lets Room assign a fresh key on insert.
 */
@Entity(tableName = "delivery_bin")
data class DeliveryBinEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val driverId: Int,
    val driverName: String,
    val date: String,

    val delId: Int,
    val delDepartTime: String,
    val delArrivalTime: String,
    val delTruckPlate: String,
    val delComments: String,

    val totalBinByDeliveryId: Int,
    val totalErrorBinByDeliveryId: Int,
    val totalScannedByDeliveryId: Int,
    val totalErrorScannedByDeliveryId: Int,

    val userId: Int
)
