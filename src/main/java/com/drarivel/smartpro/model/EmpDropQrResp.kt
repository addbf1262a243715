/*
 * Gson response envelope with a success flag, a message and a list of EmployeeData; any missing
 * key leaves its property null.
 */
package com.drarivel.smartpro.model

data class EmpDropQrResp(
    val success: Boolean?,
    val message: String?,
    val data: MutableList<EmployeeData>?
)
