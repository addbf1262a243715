/*
 * Maps one team row from JSON through Gson. It pairs a team and julian date with an employee,
 * their QR card id and a timesheet line id.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TeamByUserIdData(
    @SerializedName("team_id")
    val teamId: Int?,
    @SerializedName("julian_date")
    val julianDate: Int?,
    @SerializedName("emp_id")
    val empId: Int?,
    @SerializedName("qr_card_id")
    val qrCardId: Int?,
    @SerializedName("emp_first_name")
    val empFirstName: String?,
    @SerializedName("emp_last_name")
    val empLastName: String?,
    @SerializedName("t_sheet_line_id")
    val tSheetLineId: Int?
)
