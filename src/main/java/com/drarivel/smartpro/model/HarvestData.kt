/*
 * Harvest record that ties a major container and a treatment id, both kept as strings, to a list
 * of ScanTimeData. A missing scan_times key leaves the list null, not empty.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class HarvestData(
    @SerializedName("major_container")
    val majorContainer: String?,

    @SerializedName("treatment_id")
    val treatmentId: String?,

    @SerializedName("scan_times")
    val scanTimes: MutableList<ScanTimeData>?
)
