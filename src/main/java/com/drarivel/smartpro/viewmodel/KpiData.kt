/*
 * Plain value holder for one KPI row tied to an employee and a treatmentPmuName.
 */
package com.drarivel.smartpro.viewmodel

/**
 * Every field has a default; isExisting starts true while isGroup starts false.
 */
data class KpiData(
    val localId: Int = 0,
    val id: String = "",
    val employee: String = "",
    val kpiId: String = "",
    val kpiValue: String = "",
    val treatmentPmuName: String = "",
    val isGroup: Boolean = false,
    val isExisting: Boolean = true,
)
