/*
 * Holds one drop record read from JSON, with each @SerializedName mapping a snake_case key to a
 * camelCase property. Every field is a nullable String, so a missing key leaves null.
 * Numeric-looking values such as dropsWeight and dropsSeqNum stay as text, and callers must parse
 * them.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class HarvestDrops(
    @SerializedName("team_id")
    val teamId: String?,
    @SerializedName("julian_date")
    val julianDate: String?,
    @SerializedName("treatment_id")
    val treatmentId: String?,
    @SerializedName("qr_card_id")
    val qrCardId: String?,
    @SerializedName("drops_seq_num")
    val dropsSeqNum: String?,
    @SerializedName("drops_scan_time")
    val dropsScanTime: String?,
    @SerializedName("major_container_id")
    val majorContainerId: String?,
    @SerializedName("miner_container_id")
    val minerContainerId: String?,
    @SerializedName("drops_weight")
    val dropsWeight: String?,
    @SerializedName("drops_scan_by")
    val dropsScanBy: String?,
    @SerializedName("tsheet_line_id")
    val tsheetLineId: String?
)
