/*
 * Describes a bin not yet loaded: its id, weight, plot, team and gap to collect.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * Weight and gapToCollect are strings, so callers must parse them before doing arithmetic.
 */
data class NotLoadedBinsData(
    @SerializedName("bin_id")
    val binId: Int?,
    val weight: String?,
    @SerializedName("plot")
    val plot: String?,
    @SerializedName("team")
    val team: Int?,
    @SerializedName("gap_to_collect")
    val gapToCollect: String?,
)
