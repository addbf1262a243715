/*
 * Splits bins into a loaded list and a not-loaded list, and each list has its own element type.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class BinStatData(
    @SerializedName("loaded_bins")
    val loadedBins: List<LoadedBinsData>?,
    @SerializedName("not_loaded_bins")
    val notLoadedBins: List<NotLoadedBinsData>?
)
