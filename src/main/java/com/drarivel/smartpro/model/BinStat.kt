/*
 * Per-bin drop statistics parsed by Gson: the drop count is an integer, while the last-drop and
 * total-time values stay raw strings.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class BinStat(
    @SerializedName("bin_id")
    val binId: Int?,
    @SerializedName("drops")
    val drops: Int?,
    @SerializedName("last_drops")
    val lastDrops: String?,
    @SerializedName("total_time")
    val totalTime: String?
)
