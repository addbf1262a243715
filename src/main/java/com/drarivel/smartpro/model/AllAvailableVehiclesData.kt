/*
 * Gson maps one available vehicle's snake_case JSON fields here, and each may be null when absent.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class AllAvailableVehiclesData(
    @SerializedName("vehicle_id")
    val vehicleId: Int?,
    @SerializedName("vehicle_name")
    val vehicleName: String?,
    @SerializedName("vehicle_plate")
    val vehiclePlate: String?
)
