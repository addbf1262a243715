/*
 * Response envelope carrying a success flag, message and list of SyncData.
 */
package com.drarivel.smartpro.model

data class SyncResp(
        val success: Boolean?,
        val message: String?,
        val data: List<SyncData>?
)
