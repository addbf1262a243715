/*
 * Response envelope carrying a success flag, message and list of StoreTeamMemberData.
 */
package com.drarivel.smartpro.model

data class StoreTeamMemberResp(
        val success: Boolean?,
        val message: String?,
        val data: List<StoreTeamMemberData>?
)
