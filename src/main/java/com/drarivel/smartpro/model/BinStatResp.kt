/*
 * Response envelope whose data is a list of loaded and not-loaded bin groupings.
 */
package com.drarivel.smartpro.model

data class BinStatResp(
    val success: Boolean?,
    val message: String?,
    val data: List<BinStatData>?
)
