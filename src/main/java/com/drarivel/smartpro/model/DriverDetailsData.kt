/*
 * Pairs a nullable driver id with a nullable name.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class DriverDetailsData(
    @SerializedName("driver_id")
    val driverId: Int?,
    @SerializedName("driver_name")
    val driverName: String?
)
