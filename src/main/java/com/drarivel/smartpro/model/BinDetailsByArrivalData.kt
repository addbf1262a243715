/*
 * Holds one container arrival record that Gson parses from JSON.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * The latitude, longitude and status fields have no annotation, so their JSON keys must be spelled
 * exactly like the property names.
 */
data class BinDetailsByArrivalData(
    @SerializedName("major_container_id")
    val majorContainerId: Int?,
    @SerializedName("julian_date")
    val julianDate: String?,
    @SerializedName("arrival_time")
    val arrivalTime: String?,
    val latitude: String?,
    val longitude: String?,
    val status: Boolean?
)
