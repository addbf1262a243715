/*
 * Same columns as treatment_group_dropdown, but kept in the Room table "treatment_group" under its
 * own generated key.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "treatment_group")
data class TreatmentGroupEntity(
   @PrimaryKey(autoGenerate = true)
   val id: Int = 0,
   val treatmentGroupId: Int,
   val treatmentGroupName: String,
   val userId: Int
)
