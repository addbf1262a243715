/*
 * Pairs a list of employees with the list of current team members.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class AllEmpData(
    val employees: List<EmployeeData>?,
    @SerializedName("current_team_members")
    val currentTeamMembers: List<LastTeamMemberData>?
)
