/*
 * Response envelope that carries a list of delivery-to-dispatch summaries.
 */
package com.drarivel.smartpro.model

data class BinWithNumberDispatchesResp(
    val success: Boolean?,
    val message: String?,
    val data: List<BinWithNumberDispatchesData>?
)
