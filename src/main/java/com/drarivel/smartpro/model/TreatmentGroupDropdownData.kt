/*
 * Reads the same keys and types as TreatmentGroupData, yet is a separate type.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TreatmentGroupDropdownData(
    @SerializedName("treatment_group_id")
    val treatmentGroupId: Int?,
    @SerializedName("treatment_group_name")
    val treatmentGroupName: String?
)
