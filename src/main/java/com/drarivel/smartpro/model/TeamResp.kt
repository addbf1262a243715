/*
 * Pairs a team id with its name, as Gson reads them from JSON.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TeamResp(

    @field:SerializedName("team_id")
	val teamId: Int?,

    @field:SerializedName("team_name")
	val teamName: String?,

)
