/*
 * Treatment option with an integer id and a name, read from the treatment_pmu_id and
 * treatment_pmu_name JSON keys.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class FetchTreatmentData(
    @SerializedName("treatment_pmu_id")
    val treatmentPmuId: Int?,

    @SerializedName("treatment_pmu_name")
    val treatmentPmuName: String?
)
