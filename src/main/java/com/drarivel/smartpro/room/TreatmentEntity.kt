/*
 * Maps each treatment to one row of the Room table "treatment", holding its field, plot, start and
 * end times, bin and scan-drop counts, cultivar, group name and userId.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate the key on insert.
 */
@Entity(tableName = "treatment")
data class TreatmentEntity(
   @PrimaryKey(autoGenerate = true)
   val id: Int = 0,
   val treatmentId: Int,
   val treatmentName: String,
   val type: String,
   val fieldName: String,
   val plotName: String,
   val startTime: String,
   val endTime: String,
   val treatmentSeqNum: String,
   val treatmentBinsCount: Int,
   val treatmentScanDropCount: Int,
   val frtCultivarName: String,
   val treatmentTGroupName: String,
   val treatmentOptimalDate: String,
   val treatmentExecutionRangeDays: Int,
   val userId: Int
)
