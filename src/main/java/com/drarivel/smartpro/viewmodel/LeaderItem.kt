/*
 * Groups the data for one leader entry: plot and treatment lists, TreatmentType, an optional
 * TreatmentGroupEntity, ChemData and a group id.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.TreatmentGroupEntity
import com.drarivel.smartpro.room.TreatmentInfoEntity
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.TreatmentType

/**
 * No field has a default, so callers must supply all six; only selGroup may be null, and
 * treatmentGroupId is stored apart from it.
 */
data class LeaderItem(
    val plotList: List<TreatmentInfoEntity>,
    val type: TreatmentType,
    val selGroup: TreatmentGroupEntity?,
    val treatmentList: List<TreatmentItem>,
    val chemData: ChemData,
    val treatmentGroupId: Int
)
