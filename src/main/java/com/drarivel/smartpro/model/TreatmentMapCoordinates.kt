/*
 * Describes one corner of a treatment's plot polygon, as Gson reads it from the JSON keys given by
 * @SerializedName.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * A corner's place comes from its polygon and corner sequence numbers, and a missing coordinate
 * key leaves that value null.
 */
data class TreatmentMapCoordinates(
    @SerializedName("treatment_id")
    val treatmentId: Int?,
    @SerializedName("treatment_name")
    val treatmentName: String?,
    @SerializedName("treatment_plot")
    val treatmentPlot: Int?,
    @SerializedName("poligon_seq_number")
    val poligonSeqNumber: Int?,
    @SerializedName("poligon_corner_seq_number")
    val poligonCornerSeqNumber: Int?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("is_outter")
    val isOutter: Int?
)
