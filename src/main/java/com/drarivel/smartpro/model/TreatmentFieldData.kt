/*
 * Holds one line of a treatment's fields list, mapping snake_case JSON keys to nullable
 * properties.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * treatmentSeqNum is typed Int here but String in TreatmentData, though both read
 * treatment_seq_num.
 */
data class TreatmentFieldData(
    @SerializedName("tsheet_line_id")
    val tSheetLineId: Int?,
    @SerializedName("treatment_seq_num")
    val treatmentSeqNum: Int?,
    @SerializedName("treatment_p_seq_num")
    val treatmentPSeqNum: Int?,
    @SerializedName("treatment_pmu_id")
    val treatmentPmuId: Int?,
    @SerializedName("treatment_pmu_name")
    val treatmentPmuName: String?,
    @SerializedName("treatment_pmu_value")
    val treatmentPmuValue: Int?
)
