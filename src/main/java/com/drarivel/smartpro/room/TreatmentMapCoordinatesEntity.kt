/*
 * Room entity for the treatmentMapCoordinates table, where each row stores one latitude and
 * longitude corner of a treatment's map polygon.
 */
package com.drarivel.smartpro.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Polygon and corner sequence numbers order the points. No unique index is declared, so duplicate
 * corners are accepted. A tempId of 0 lets Room generate the key.
 */
@Entity(tableName = "treatmentMapCoordinates")
data class TreatmentMapCoordinatesEntity(
    @PrimaryKey(autoGenerate = true) val tempId:Int = 0,
    @ColumnInfo(name="treatmentId") val treatmentId:Int,
    @ColumnInfo(name="treatmentName") val treatmentName:String,
    @ColumnInfo(name="treatmentPlot") val treatmentPlot:Int,
    @ColumnInfo(name="poligonSeqNumber") val poligonSeqNumber:Int,
    @ColumnInfo(name="poligonCornerSeqNumber") val poligonCornerSeqNumber:Int,
    @ColumnInfo(name="latitude") val latitude:Double,
    @ColumnInfo(name="longitude") val longitude:Double,
    @ColumnInfo(name="isOutter") val isOutter:Int,
    @ColumnInfo(name="userId") val userId:Int
)
