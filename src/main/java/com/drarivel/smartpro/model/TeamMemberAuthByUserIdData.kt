/*
 * Maps one row from JSON through Gson: a team and julian date, an employee id and name, plus an
 * integer read from key auth_t_id.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TeamMemberAuthByUserIdData(
    @SerializedName("team_id")
    val teamId: Int?,
    @SerializedName("julian_date")
    val julianDate: Int?,
    @SerializedName("emp_id")
    val empId: Int?,
    @SerializedName("emp_first_name")
    val empFirstName: String?,
    @SerializedName("emp_last_name")
    val empLastName: String?,
    @SerializedName("auth_t_id")
    val authTId: Int?
)
