package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

//dates
data class DatesForApprovedStatusData(
    @SerializedName("t_sheet_j_date")
    val tSheetJDate: Int?
)
