/*
 * Pairs a plot's numeric id with its name, read from plot_id and plot_name.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class PlotData(
    @SerializedName("plot_id")
    val plotId: Int?,
    @SerializedName("plot_name")
    val plotName: String?,
)
