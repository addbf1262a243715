/*
 * Holds one employee's custom start and end times for a team on a julian date, as Gson reads them
 * from JSON.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TeamMemberCustSchedByUserIdData(

    @field:SerializedName("team_id")
    val teamId: Int?,

    @field:SerializedName("julian_date")
    val julianDate: Int?,

    @field:SerializedName("emp_id")
    val empId: Int?,

    @field:SerializedName("custom_start_time")
    val customStartTime: String?,

    @field:SerializedName("custom_end_time")
    val customEndTime: String?,
)
