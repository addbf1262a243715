/*
 * Holds one team lead's employee id and first and last name as Gson reads them from JSON keys.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TeamLeadData(
    @SerializedName("emp_id")
    val empId: Int?,
    @SerializedName("emp_first_name")
    val empFirstName: String?,
    @SerializedName("emp_last_name")
    val empLastName: String?
)
