/*
 * Holds one delivery record read by Gson from JSON: its driver, id, departure and arrival times,
 * truck plate, comments, and bin and scan totals with their error counts. Every property is
 * nullable, so a missing key or JSON null yields null.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * date has no SerializedName, so Gson reads it from the key named exactly "date".
 */
data class DeliveryDetailsData(
    @SerializedName("driver_id")
    val driverId: Int?,
    @SerializedName("driver_name")
    val driverName: String?,
    val date: String?,
    @SerializedName("del_id")
    val delId: Int?,
    @SerializedName("del_depart_time")
    val delDepartTime: String?,
    @SerializedName("del_arrival_time")
    val delArrivalTime: String?,
    @SerializedName("del_truck_plate")
    val delTruckPlate: String?,
    @SerializedName("del_comments")
    val delComments: String?,
    @SerializedName("total_bin_by_delivery_id")
    val totalBinByDeliveryId: Int?,
    @SerializedName("total_error_bin_by_delivery_id")
    val totalErrorBinByDeliveryId: Int?,
    @SerializedName("total_scanned_by_delivery_id")
    val totalScannedByDeliveryId: Int?,
    @SerializedName("total_error_scanned_by_delivery_id")
    val totalErrorScannedByDeliveryId: Int?
)
