/*
 * Pairs a delivery_id with its total_scanned count; Gson fills both as nullable Ints.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

data class TotalBinScannedData(
    @SerializedName("delivery_id") val deliveryId: Int?,
    @SerializedName("total_scanned") val totalScanned: Int?
)
