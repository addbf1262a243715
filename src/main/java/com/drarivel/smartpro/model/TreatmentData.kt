/*
 * Holds one treatment record as Gson reads it from JSON, with its per-field lines nested in
 * fields. Every property is nullable, so a missing key leaves null instead of failing.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * oldTreatmentId has no SerializedName, so under Gson's default naming it reads the key
 * oldTreatmentId. Start, end and optimal dates stay unparsed strings.
 */
data class TreatmentData(
    @SerializedName("treatment_id")
    val treatmentId: Int?,
    val oldTreatmentId: Int?,
    @SerializedName("treatment_name")
    val treatmentName: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("field_name")
    val fieldName: String?,
    @SerializedName("plot_name")
    val plotName: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("treatment_seq_num")
    val treatmentSeqNum: String?,
    @SerializedName("frt_cultivar_name")
    val frtCultivarName: String?,
    @SerializedName("treatment_t_group_name")
    val treatmentTGroupName: String?,
    @SerializedName("treatment_optimal_date")
    val treatmentOptimalDate: String?,
    @SerializedName("treatment_execution_range_days")
    val treatmentExecutionRangeDays: Int?,
    @SerializedName("fields")
    val fields: List<TreatmentFieldData>?
)
