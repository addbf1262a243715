/*
 * Holds one treatment's details as Gson reads them from JSON, with each @SerializedName key
 * mapping a snake_case field onto a property.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that value null, and callers
 * must check it before use.
 */
data class TreatmentInfoData (
    @SerializedName("treatment_group_id")
    val treatmentGroupId: Int?,
    @SerializedName("treatment_id")
    val treatmentId: Int?,
    @SerializedName("plot_name")
    val plotName: String?,
    @SerializedName("fruit_cultivar_name")
    val fruitCultivarName: String?,
    @SerializedName("plot_fruit_size")
    val plotFruitSize: Double?,
    @SerializedName("treatment_kpi_involved")
    val treatmentKpiInvolved: Int?,
    @SerializedName("treatment_driver_involved")
    val treatmentDriverInvolved: Int?,
    @SerializedName("treatment_chemical_application")
    val treatmentChemicalApplication: Int?
)
