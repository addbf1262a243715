/*
 * Holds the immutable UI state for a loader bin screen: unsynced delivery and weight text, bin
 * statistics, dispatch and bin IDs, weight, recent scans, step text and a scanning flag.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.model.BinDeliveryStatValue
import com.drarivel.smartpro.room.LoadingScanEntity

data class LoaderBinsScreenState(
    val deliveryUnSync: String = "",
    val binTabWeightInDeliveryUnSynced: String = "",
    val binTabStatData: List<BinDeliveryStatValue> = emptyList(),
    val dispatchLoading: String = "",

    val binIdLoading: String = "",

    val binWeight: String = "",
    val last5BinRecords: List<LoadingScanEntity> = emptyList(),
    val screenStepText: String = "",
    val isScanningBinIdLoading: Boolean = false,
)
