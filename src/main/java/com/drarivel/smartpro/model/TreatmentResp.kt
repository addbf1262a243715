/*
 * Wraps a response's success flag, message and list of TreatmentData.
 */
package com.drarivel.smartpro.model

data class TreatmentResp(
    val success: Boolean?,
    val message: String?,
    val data: List<TreatmentData>?,
)
