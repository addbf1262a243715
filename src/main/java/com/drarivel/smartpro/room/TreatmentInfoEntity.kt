/*
 * Room entity that maps the treatmentInfo table, where each row links a treatment and its group to
 * a plot, a cultivar name, a fruit size and a user id.
 */
package com.drarivel.smartpro.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room treats an id of 0 as unset and generates a new key on insert. The three involvement and
 * application columns are plain Int, and no range is enforced.
 */
@Entity(tableName = "treatmentInfo")
data class TreatmentInfoEntity(
    @PrimaryKey(autoGenerate = true) val id:Int = 0,
    @ColumnInfo(name="treatmentGroupId") val treatmentGroupId:Int,
    @ColumnInfo(name="treatmentId") val treatmentId:Int,
    @ColumnInfo(name="plotName") val plotName:String,
    @ColumnInfo(name="fruitCultivarName") val fruitCultivarName:String,
    @ColumnInfo(name="plotFruitSize") val plotFruitSize:Double,
    @ColumnInfo(name="treatmentKpiInvolved") val treatmentKpiInvolved:Int,
    @ColumnInfo(name="treatmentDriverInvolved") val treatmentDriverInvolved:Int,
    @ColumnInfo(name="treatmentChemicalApplication") val treatmentChemicalApplication:Int,
    @ColumnInfo(name="userId") val userId:Int
)
