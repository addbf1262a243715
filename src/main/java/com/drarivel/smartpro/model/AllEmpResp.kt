/*
 * Response envelope with a success flag, a message and a list of employee groupings.
 */
package com.drarivel.smartpro.model

data class AllEmpResp(
    val success: Boolean?,
    val message: String?,
    val data: List<AllEmpData>?
)
