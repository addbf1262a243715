/*
 * Room entity for the employees table, holding one employee's identity and contact fields per
 * userId.
 */
package com.drarivel.smartpro.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "employees")
data class EmployeeEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val empId: Int,
    val empFirstName: String,
    val empLastName: String,
    val empGovernmentId: String,
    val empTaxId: String,
    val empPersonalPhone: String,
    val userId: Int
)
