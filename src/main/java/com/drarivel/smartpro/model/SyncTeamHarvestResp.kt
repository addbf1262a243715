/*
 * Response envelope carrying a success flag, message and list of SyncTeamHarvestData.
 */
package com.drarivel.smartpro.model

data class SyncTeamHarvestResp(
        val success: Boolean?,
        val message: String?,
        val data: List<SyncTeamHarvestData>?
)
