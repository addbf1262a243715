/*
 * Carries harvest counters read by Gson: drops for this bin and device, bins for this team, and
 * error drop and bin counts, each nullable.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class HarvestCountData(
    @SerializedName("drops_this_bin")
    val dropsThisBin: Int?,
    @SerializedName("bins_this_team")
    val binsThisTeam: Int?,
    @SerializedName("drops_this_device")
    val dropsThisDevice: Int?,
    @SerializedName("error_drops_count")
    val errorDropsCount: Int?,
    @SerializedName("error_bins_count")
    val errorBinsCount: Int?
)
