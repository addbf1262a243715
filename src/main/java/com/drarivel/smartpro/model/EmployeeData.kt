/*
 * Employee record read from snake_case JSON keys, each mapped to a camelCase property through
 * SerializedName.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * All six properties are nullable, so a record carrying only some keys still parses and the rest
 * come back null.
 */
data class EmployeeData(
    @SerializedName("emp_id")
    val empId: Int?,

    @SerializedName("emp_first_name")
    val empFirstName: String?,

    @SerializedName("emp_last_name")
    val empLastName: String?,

    @SerializedName("emp_government_id")
    val empGovernmentId: String?,

    @SerializedName("emp_tax_id")
    val empTaxId: String?,

    @SerializedName("emp_personal_phone")
    val empPersonalPhone: String?
)
