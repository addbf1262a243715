/*
 * Plots reply carrying a success flag, a message and a nullable list of PlotData.
 */
package com.drarivel.smartpro.model

data class PlotsResp(
    val success: Boolean?,
    val message: String?,
    val data: List<PlotData>?,
)
