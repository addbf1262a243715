/*
 * Response envelope whose data list holds EmpStatusData entries; a missing data key leaves the
 * list null.
 */
package com.drarivel.smartpro.model

data class EmpStatusResp(
    val success: Boolean?,
    val message: String?,
    val data: MutableList<EmpStatusData>?
)
