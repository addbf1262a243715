/*
 * Wraps the team-leader data lists with a success flag and message.
 */
package com.drarivel.smartpro.model

data class CommonTeamLeaderBaseDataResp(
    val success: Boolean?,
    val message: String?,
    val data: List<CommonTeamLeaderBaseData?>?

)
