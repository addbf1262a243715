/*
 * Wraps a nullable success flag, message and list of HarvestSyncData.
 */
package com.drarivel.smartpro.model

data class HarvestSyncResp(
        val success: Boolean?,
        val message: String?,
        val data: List<HarvestSyncData>?
)
