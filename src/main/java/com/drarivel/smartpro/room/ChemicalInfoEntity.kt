/*
 * Defines one Room row of table chemical_data; leaving id at 0 lets Room assign the key on insert,
 * and the caller supplies every other column.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chemical_data")
data class ChemicalInfoEntity(

    @PrimaryKey(autoGenerate = true)
    val id:Int =0,
    val chapDosis:String,
    val chapSolution:String,
    val chFormObjective:String,
    val splName:String,
    val treatmentId:Int,
    val uomDosis:String,
    val uomSolution:String,
    val userId:Int

)
