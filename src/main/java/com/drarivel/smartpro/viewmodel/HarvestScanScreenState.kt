/*
 * Holds one immutable snapshot of a harvest scanning screen's values: entered text such as date,
 * treatment, bin ID and employee, lock and visibility flags, dialog and history lists, and synced,
 * unsynced and total counters for the bin, team and device.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.model.TreatmentListObject

/**
 * Every field has a default, so a no-argument instance starts with empty strings and lists, zero
 * counters and false flags; as a data class, updates come through copy(), and equality compares
 * every field.
 */
data class HarvestScanScreenState(
    val dateHarvest: String = "",
    val treatmentHarvest: String = "",
    val treatmentEntityList: List<TreatmentListObject> = emptyList(),
    val harvestTreatmentLock: Boolean = false,

    val binIdHarvest: String = "",
    val harvestBinIdLock: Boolean = false,

    // ── Bottom sheet visibility ───────────────────────────────────────────────
    val openBottomSheetForTreatmentPick: Boolean = false,

    val employeeInHarvest: String = "",
    val dropInBinCount: String = "",

    // ── Dialog data ───────────────────────────────────────────────────────────
    val locationPlotFirstPickDialogData: List<TreatmentListObject> = emptyList(),
    val locationPlotWhenAutoDetectedDialogData: List<TreatmentListObject> = emptyList(),
    val locationPlotWhileLockedDialogData: List<TreatmentListObject> = emptyList(),

    // ── History / scan list ──────────────────────────────────────────────────
    val scanHistoryList: List<ScanHistoryItem> = emptyList(),

    // ── Stats ────────────────────────────────────────────────────────────────
    val dropThisBinUnSync: Int = 0,
    val dropThisBinSync: Int = 0,
    val dropThisBinTotal: Int = 0,

    val binsThisTeamUnSync: Int = 0,
    val binsThisTeamSync: Int = 0,
    val binsThisTeamTotal: Int = 0,

    val dropThisDeviceUnSync: Int = 0,
    val dropThisDeviceSync: Int = 0,
    val dropThisDeviceTotal: Int = 0,

    val dropsError: Int = 0,
    val binError: Int = 0,
    val editedScannedDispatchNo: String = "",
    val isScanningEnabled: Boolean = false,
    val playSound: Boolean = false,
    val isScanningBinIdHarvest: Boolean = false,
)
