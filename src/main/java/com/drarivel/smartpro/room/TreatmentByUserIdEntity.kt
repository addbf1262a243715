/*
 * Room entity storing treatment rows for a user, with the treatment's group, team, plot, cultivar,
 * fruit size, times and Julian date.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The involvement, ignored and updated fields are stored as Int, and an id of 0 lets Room generate
 * the key.
 */
@Entity(tableName = "treatment_by_user_id")
data class TreatmentByUserIdEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val treatmentGroupId: Int,
    val teamId: Int,
    val julianDate: Int,
    val treatmentId: Int,
    val startTime: String,
    val endTime: String,
    val plotName: String,
    val fruitCultivarName: String,
    val plotFruitSize: Double,
    val treatmentKpiInvolved: Int,
    val treatmentDriverInvolved: Int,
    val treatmentChemicalApplication: Int,
    val isIgnored: Int,
    val isUpdated: Int,
    val userId: Int,
)
