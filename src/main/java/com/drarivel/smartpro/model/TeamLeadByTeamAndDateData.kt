/*
 * Groups team-lead entries under a julian date and team id, both read as strings. With no
 * annotation, the list is read from JSON key "value".
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TeamLeadByTeamAndDateData(
    @SerializedName("julian_date")
    val julianDate: String?,
    @SerializedName("team_id")
    val teamId: String?,
    val value: List<TeamLeadListData>?
)
