/*
 * Groups harvest item entries with count entries; either list may be null.
 */
package com.drarivel.smartpro.model

data class HarvestSyncData (
    val harvest: List<HarvestItemData>?,
    val count: List<HarvestCountData>?
)
