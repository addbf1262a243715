/*
 * Carries a nullable success flag, a message and a list of TimeSheetDayTypesData.
 */
package com.drarivel.smartpro.model

data class TimeSheetDayTypesResp(
    val success: Boolean?,
    val message: String?,
    val data: List<TimeSheetDayTypesData>?
)
