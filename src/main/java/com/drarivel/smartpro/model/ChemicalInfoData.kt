/*
 * Holds one chemical treatment record as Gson reads it from JSON, each property bound by
 * @SerializedName to a snake_case key.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that value null.
 */
data class ChemicalInfoData(
    @SerializedName("chapp_dosis") val chapDosis: String?,
    @SerializedName("chapp_solution") val chapSolution: String?,
    @SerializedName("chform_objective") val chFormObjective: String?,
    @SerializedName("spl_name") val splName: String?,
    @SerializedName("treatment_id") val treatmentId: Int?,
    @SerializedName("uom_dosis") val uomDosis: String?,
    @SerializedName("uom_solution") val uomSolution: String?
)
