/*
 * Carries one row of treatment list data: names, plot, timing and scheduling values.
 */
package com.drarivel.smartpro.model

data class TreatmentListObject(
    val treatmentId: Int?,
    val treatmentName: String?,
    val type: String?,
    val fieldName: String?,
    val plotName51: String?,
    val plotNumber: String?,
    val startTime: String?,
    val endTime: String?,
    val treatmentSeqNum: String?,
    val frtCultivarName: String?,
    val treatmentTGroupName: String?,
    val treatmentOptimalDate: String?,
    val treatmentExecutionRangeDays: Int?,
    val proximityColor: Int?
)
