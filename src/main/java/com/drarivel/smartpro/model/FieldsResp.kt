/*
 * Response envelope listing FieldData entries; a missing data key leaves the list null.
 */
package com.drarivel.smartpro.model

data class FieldsResp(
    val success: Boolean?,
    val message: String?,
    val data: MutableList<FieldData>?
)
