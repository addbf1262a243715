/*
 * Immutable state for the harvest team screen, holding employee lists, team entries and nextQrId,
 * each with an empty default.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.EmployeeEntity

/**
 * Since every field has a default, HarvestTeamScreenState() is valid and copy() can change single
 * fields.
 */
data class HarvestTeamScreenState(
    val filteredAllEmployeeList: List<EmployeeEntity> = emptyList(),
    val teamList: List<TeamItem> = emptyList(),
    val allEmployeeList: List<EmployeeEntity> = emptyList(),
    val nextQrId: String = ""
)
