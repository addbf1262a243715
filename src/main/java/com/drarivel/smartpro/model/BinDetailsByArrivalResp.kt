/*
 * Response envelope with a success flag, a message and the arrival list; Gson leaves each field
 * null when the JSON omits it.
 */
package com.drarivel.smartpro.model

data class BinDetailsByArrivalResp(
    val success: Boolean?,
    val message: String?,
    val data: List<BinDetailsByArrivalData>?
)
