/*
 * Maps rows of the Room table "treatment_group_dropdown": a group's id, name and userId under a
 * Room-generated key.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "treatment_group_dropdown")
data class TreatmentGroupDropdownEntity(
   @PrimaryKey(autoGenerate = true)
   val id: Int = 0,
   val treatmentGroupId: Int,
   val treatmentGroupName: String,
   val userId: Int
)
