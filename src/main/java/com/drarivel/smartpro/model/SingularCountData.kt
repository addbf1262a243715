/*
 * Holds drop and bin counts plus error counts, all nullable, read from snake_case JSON keys that
 * Gson maps onto these camelCase properties through SerializedName.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class SingularCountData(
        @SerializedName("drops_this_bin")
        val dropsThisBin: Int?,
        @SerializedName("bins_this_team")
        val binsThisTeam: Int?,
        @SerializedName("drops_this_device")
        val dropsThisDevice: Int?,
        @SerializedName("bins_this_device")
        val binsThisDevice: Int?,
        @SerializedName("error_drops_count")
        val errorDropsCount: Int?,
        @SerializedName("error_bins_count")
        val errorBinsCount: Int?
)
