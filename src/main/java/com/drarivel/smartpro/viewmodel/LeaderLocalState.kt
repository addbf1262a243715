/*
 * Groups thirteen lists of entity rows from the room package into one immutable value. A holder
 * can replace the whole set at once, or change a single list through the generated copy function
 * while the other twelve stay as they were.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.AllAvailableTrailersEntity
import com.drarivel.smartpro.room.AllAvailableVehiclesEntity
import com.drarivel.smartpro.room.ChemicalInfoEntity
import com.drarivel.smartpro.room.DatesForApprovedStatusEntity
import com.drarivel.smartpro.room.InstanciatedTeamByUserEntity
import com.drarivel.smartpro.room.TeamByUserIdEntity
import com.drarivel.smartpro.room.TeamEntity
import com.drarivel.smartpro.room.TeamLeadEntity
import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity
import com.drarivel.smartpro.room.TeamMemberPerformanceByUserIdEntity
import com.drarivel.smartpro.room.TreatmentGroupDropdownEntity
import com.drarivel.smartpro.room.TreatmentGroupEntity
import com.drarivel.smartpro.room.TreatmentInfoEntity

/**
 * Every property defaults to an empty list, so LeaderLocalState() is a valid starting state with
 * no nulls to check. Being a data class, equals compares all thirteen lists element by element, so
 * copying in a list equal to the current one gives an equal state.
 */
data class LeaderLocalState(

    val teamEntity: List<TeamEntity> = emptyList(),
    val treatmentGroupEntity: List<TreatmentGroupEntity> = emptyList(),
    val teamLeadEntity: List<TeamLeadEntity> = emptyList(),
    val treatmentInfoEntity: List<TreatmentInfoEntity> = emptyList(),
    val instanciatedTeamByUserEntity: List<InstanciatedTeamByUserEntity> = emptyList(),
    val teamByUserIdEntity: List<TeamByUserIdEntity> = emptyList(),
    val treatmentGroupDropdownEntity: List<TreatmentGroupDropdownEntity> = emptyList(),
    val allAvailableTrailersEntity: List<AllAvailableTrailersEntity> = emptyList(),
    val allAvailableVehiclesEntity: List<AllAvailableVehiclesEntity> = emptyList(),
    val chemicalInfoEntity: List<ChemicalInfoEntity> = emptyList(),
    val datesForApprovedStatusEntity:List<DatesForApprovedStatusEntity> = emptyList(),
    val teamMemberAuthByUserIdEntity:  List<TeamMemberAuthByUserIdEntity> = emptyList(),
    val teamMemberPerformanceByUserIdEntity: List<TeamMemberPerformanceByUserIdEntity> = emptyList(),


    )
