/*
 * Maps snake_case JSON keys onto team fields. teamId and julianDate are Int here, although
 * HarvestDrops holds the same keys as String. startTime and endTime stay unparsed text.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class InstanciatedTeamByUserData (
    @SerializedName("team_id")
    val teamId: Int?,
    @SerializedName("julian_date")
    val julianDate: Int?,
    @SerializedName("team_lead")
    val teamLead: Int?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?

)
