/*
 * Holds employee, card and line identifiers with a list of HarvestData. Gson maps the snake_case
 * JSON keys onto these camelCase properties through SerializedName. Status and harvest have no
 * annotation, so Gson matches them by property name.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class SyncTeamHarvestData(
        @SerializedName("julian_date")
        val julianDate: String?,
        @SerializedName("emp_id")
        val empId: String?,
        @SerializedName("emp_first_name")
        val empFirstName: String?,
        @SerializedName("emp_last_name")
        val empLastName: String?,
        @SerializedName("qr_card_id")
        val qrCardId: String?,
        @SerializedName("tsheet_line_id")
        val tsheetLineId: String?,
        val status: Boolean?,
        val harvest: List<HarvestData>?
)
