/*
 * Holds one KPI value recorded for an employee against a treatment and QR card on a team's julian
 * date, with the employee's names, as Gson reads them from JSON.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key emp_lastt_name is read into empLastName, and kpi_value is kept as a String.
 */
data class TeamMemberPerformByUserIdData(

    @field:SerializedName("team_id")
    val teamId: Int?,

    @field:SerializedName("julian_date")
    val julianDate: Int?,

    @field:SerializedName("treatment_id")
    val treatmentId: Int?,

    @field:SerializedName("qr_card_id")
    val qrCardId: Int?,

    @field:SerializedName("emp_id")
    val empId: Int?,

    @field:SerializedName("emp_first_name")
    val empFirstName: String?,

    @field:SerializedName("emp_lastt_name")
    val empLastName: String?,

    @field:SerializedName("kpi_id")
    val kpiId: Int?,

    @field:SerializedName("treatment_pmu_name")
    val treatmentPmuName: String?,

    @field:SerializedName("kpi_value")
    val kpiValue: String?,
)
