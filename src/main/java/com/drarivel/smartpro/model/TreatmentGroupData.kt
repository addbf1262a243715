/*
 * Pairs a treatment group id with its name; either is null when absent.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TreatmentGroupData(
    @SerializedName("treatment_group_id")
    val treatmentGroupId: Int?,
    @SerializedName("treatment_group_name")
    val treatmentGroupName: String?
)
