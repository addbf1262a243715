/*
 * Field entry with an integer id and a name, mapped from the field_id and field_name JSON keys.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class FieldData(
    @SerializedName("field_id")
    val fieldId: Int?,

    @SerializedName("field_name")
    val fieldName: String?
)
