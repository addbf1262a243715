/*
 * Gson maps one available trailer's snake_case JSON fields here, and each may be null when absent.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class AllAvailableTrailersData(
    @SerializedName("trailer_id")
    val trailerId: Int?,
    @SerializedName("trailer_name")
    val trailerName: String?,
    @SerializedName("trailer_plate")
    val trailerPlate: String?
)
