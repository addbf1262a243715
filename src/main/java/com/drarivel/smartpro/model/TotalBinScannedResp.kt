/*
 * Holds a nullable success flag, a message and a list of TotalBinScannedData entries.
 */
package com.drarivel.smartpro.model

data class TotalBinScannedResp(
    val success: Boolean?,
    val message: String?,
    val data: List<TotalBinScannedData>?,
)
