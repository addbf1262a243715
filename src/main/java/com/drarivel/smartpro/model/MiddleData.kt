/*
 * Wraps an optional list of FetchTreatmentData read from the key fields.
 */
package com.drarivel.smartpro.model

data class MiddleData(
    val fields: List<FetchTreatmentData>?,
)
