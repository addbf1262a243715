/*
 * Holds one team-lead entry: an integer under JSON key team_lead, plus a first and last name.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TeamLeadListData(
    @SerializedName("team_lead")
    val teamLead: Int?,
    @SerializedName("emp_first_name")
    val empFirstName: String?,
    @SerializedName("emp_last_name")
    val empLastName: String?
)
