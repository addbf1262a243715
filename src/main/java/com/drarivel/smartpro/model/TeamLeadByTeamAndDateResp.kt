/*
 * Wraps a success flag, a message and a list of team-lead groups keyed by date and team.
 */
package com.drarivel.smartpro.model

data class TeamLeadByTeamAndDateResp(
    val success: Boolean?,
    val message: String?,
    val data: List<TeamLeadByTeamAndDateData>?
)
