/*
 * Bundles four nullable lists into one statistics payload. Only systemParameters and
 * treatmentMapCoordinates are renamed from snake_case keys, while bins and harvestDrops keep their
 * property names as keys.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class HarvestTabStatisticsData(
    val bins: List<BinStat>?,
    val harvestDrops: List<HarvestDrops>?,
    @SerializedName("system_parameters")
    val systemParameters: List<SystemParameters>?,
    @SerializedName("treatment_map_coordinates")
    val treatmentMapCoordinates: List<TreatmentMapCoordinates>?
)
