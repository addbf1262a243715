/*
 * Wraps a success flag, a message and a flat list of team-lead entries.
 */
package com.drarivel.smartpro.model

data class TeamLeadListResp(
    val success: Boolean?,
    val message: String?,
    val data: List<TeamLeadListData>?
)
