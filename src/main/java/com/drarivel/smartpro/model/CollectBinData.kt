/*
 * Holds one container collection entry that Gson reads from JSON: who loaded it, its status, its
 * position as latitude and longitude, and its collect id.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class CollectBinData (
    @SerializedName("major_container_id") val majorContainerId : Int?,
    @SerializedName("team_id") val teamId : Int?,
    @SerializedName("last_scan_or_arrival_time") val lastScanOrArrivalTime : String?,
    @SerializedName("loaded_by") val loadedBy : String?,
    @SerializedName("latitude") val latitude : Double?,
    @SerializedName("longitude") val longitude : Double?,
    @SerializedName("status") val status : Int?,
    val weight : String?,
    @SerializedName("collect_id") val collectId : String?
)
