package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.ChemicalInfoEntity
import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity

/** Chemical dosis data with the selected preparer and assistants. */
data class ChemData(
    val productDosisList: List<ChemicalInfoEntity> = emptyList(),
    val selPreparer: TeamMemberAuthByUserIdEntity? = null,
    val selAssistant1: TeamMemberAuthByUserIdEntity? = null,
    val selAssistant2: TeamMemberAuthByUserIdEntity? = null,
    val prepList: List<TeamMemberAuthByUserIdEntity> = emptyList(),
    val assistantList: List<TeamMemberAuthByUserIdEntity> = emptyList()
)
