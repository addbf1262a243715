/*
 * Wraps a success flag, a message and statistics data, all nullable.
 */
package com.drarivel.smartpro.model

data class HarvestTabStatisticsResp(
    val success: Boolean?,
    val message: String?,
    val data: List<HarvestTabStatisticsData>?
)
