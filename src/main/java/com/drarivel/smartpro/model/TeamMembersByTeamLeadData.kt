/*
 * Links an employee and a QR card to a timesheet line for a team on a julian date, as Gson reads
 * them from JSON.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * All five properties are nullable, so callers must handle null for any key the JSON leaves out.
 */
data class TeamMembersByTeamLeadData(


    @field:SerializedName("team_id")
    val teamId: Int?,

    @field:SerializedName("julian_date")
    val julianDate: Int?,

    @field:SerializedName("emp_id")
    val empId: Int?,

    @field:SerializedName("qr_card")
    val qrCard: Int?,

    @field:SerializedName("t_sheet_line_id")
    val tSheetLineId: Int?,

)
