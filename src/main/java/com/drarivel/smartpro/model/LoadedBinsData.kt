/*
 * Holds one loaded-bin record that Gson reads from JSON.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and weight has no annotation, so Gson binds it to the key of the same
 * name.
 */
data class LoadedBinsData (

    @SerializedName("dispatch_id") val dispatchId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("plot") val plot: String?,
    @SerializedName("bin_id") val binId: Int?,
    val weight: String?,
    @SerializedName("team") val team: Int?,
    @SerializedName("fill_time") val fillTime: String?,
    @SerializedName("gap_to_collect") val gapToCollect: String?

)
