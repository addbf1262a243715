package com.drarivel.smartpro.viewmodel

/**
 * Holds one treatment row for display, mostly as text, with its numeric id and KPI list.
 */
data class TreatmentItem(
    val treatmentId: Int,
    val plot: String,
    val fruit: String,
    val ha: String,
    val start: String,
    val end: String,
    val kpis: List<KpiData>,
    val teamId: String,
    val julianDate:String,
)
