/*
 * Holds one KPI value for a treatment on a team's julian date, without employee details, as Gson
 * reads them from JSON.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike TeamMemberPerformByUserIdData, this class reads kpi_value as an Int.
 */
data class TeamMemberPerformanceByUserIdData(


    @field:SerializedName("team_id")
    val teamId: Int?,

    @field:SerializedName("julian_date")
    val julianDate: Int?,

    @field:SerializedName("treatment_id")
    val treatmentId: Int?,

    @field:SerializedName("kpi_id")
    val kpiId: Int?,

    @field:SerializedName("treatment_pmu_name")
    val treatmentPmuName: String?,

    @field:SerializedName("kpi_value")
    val kpiValue: Int?,

)
