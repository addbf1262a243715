/*
 * Response envelope with a success flag, a message and a data list typed as MiddleData entries.
 */
package com.drarivel.smartpro.model

data class FetchTreatmentResp(
    val success: Boolean?,
    val message: String?,
    val data: MutableList<MiddleData>?
)
