/*
 * Describes one employee by id, card and name, mapped from snake_case JSON keys.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class LastTeamMemberData (

    @SerializedName("emp_id")
    val empId: Int?,
    @SerializedName("qr_card_id")
    val qrCardId: Int?,
    @SerializedName("emp_first_name")
    val empFirstName: String?,
    @SerializedName("emp_last_name")
    val empLastName: String?,
    @SerializedName("tsheet_line_id")
    val tSheetLineId: String?
)
