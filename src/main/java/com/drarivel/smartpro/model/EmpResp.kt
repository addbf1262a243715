package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * workday_date stays a raw string; nothing here parses or validates it.
 */
data class EmpResp(
    val success: Boolean?,
    val message: String?,
    @SerializedName("workday_date")
    val workdayDate: String?,  // Date is represented as a String.
    val data: MutableList<EmpData>?
)
