/*
 * Holds one treatment row, mapping each snake_case JSON key to a Kotlin property through Gson's
 * @SerializedName. Every property is nullable, so a missing key leaves that property null.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * start_time and end_time stay raw strings, and julian_date and the three treatment_* values stay
 * plain Ints, so callers must parse or interpret them.
 */
data class TreatmentByUserIdData(
    @SerializedName("treatment_group_id") val treatmentGroupId: Int?,
    @SerializedName("team_id") val teamId: Int?,
    @SerializedName("julian_date") val julianDate: Int?,
    @SerializedName("treatment_id") val treatmentId: Int?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("plot_name") val plotName: String?,
    @SerializedName("fruit_cultivar_name") val fruitCultivarName: String?,
    @SerializedName("plot_fruit_size") val plotFruitSize: Double?,
    @SerializedName("treatment_kpi_involved") val treatmentKpiInvolved: Int?,
    @SerializedName("treatment_driver_involved") val treatmentDriverInvolved: Int?,
    @SerializedName("treatment_chemical_application") val treatmentChemicalApplication: Int?,
)
