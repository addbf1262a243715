/*
 * Pairs an integer status with one nested EmployeeData object. The employee property has no
 * annotation, so it reads the JSON key "employee".
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class EmpStatusData(
    @SerializedName("status")
    val status: Int?,

    val employee: EmployeeData?
)
