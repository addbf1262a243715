/*
 * Pairs a timesheet day type id with its name, as Gson reads them from JSON.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TimeSheetDayTypesData(


    @field:SerializedName("timesheet_day_id")
    val timesheetDayId: Int?,

    @field:SerializedName("timesheet_day_name")
    val timesheetDayName: String?,

)
