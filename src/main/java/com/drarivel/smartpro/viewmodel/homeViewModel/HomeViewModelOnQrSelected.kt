/*
 * Handles a decoded QR string after a scan. It first closes the camera, then checks the string
 * against the rule for the camera mode held in the view model's enum, and writes the result into
 * the matching part of screenState. Every screenState write is switched to the main dispatcher,
 * but the harvest bin count reads the local database in the caller's context. Valid employee and
 * harvest-bin scans are passed on through the SubmitEventsHandler. Rejected employee and
 * harvest-bin scans also call showQrRangeError.
 */
package com.drarivel.smartpro.viewmodel.homeViewModel

import android.util.Log
import com.drarivel.smartpro.viewmodel.CameraEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * str is used as decoded, with no trimming, and Kotlin's toIntOrNull does not trim either. So "
 * 12" parses to null, falls back to 0 and fails every numeric check below.
 */
internal suspend fun HomeViewModel.onQrSelected(
    str: String,
    events: SubmitEventsHandler
) {
    // Inside the withContext blocks the lambda receiver is a CoroutineScope, so this alias names
    // the view model explicitly.
    val viewModel = this
    // The camera is closed for every mode, including a null enum and the delivery modes, before
    // any validation runs.
    withContext(Dispatchers.Main) {
        viewModel.screenState.update {
            it.copy(
                isCameraOpen = false
            )
        }
    }
    // The camera mode is read only after the main-thread update above
    val cameraEnum = viewModel.enum
    // With no camera mode set, closing the camera is the only effect.
    if (cameraEnum != null) {
        when (cameraEnum) {
            CameraEnum.Employee -> {
                Log.d(
                    "HomeViewModel",
                    "onQrSelected:TestData>> str=$str   length=${str.length}  content=${str.toIntOrNull() ?: 0}  cond1=${str.toIntOrNull() ?: 0 >= 1}   cond2=${str.toIntOrNull() ?: 0 <= 200}"
                )
                // An employee code must be 1 to 3 characters and parse to 1..200. For example,
                // "007" passes as 7 and is stored as "007", "250" fails the range, and "abc"
                // becomes 0 and fails.
                if (str.length <= 3 && str.length >= 1) {
                    // The error branch clears employeeInHarvest on the main thread before showing
                    // the range error.
                    if ((str.toIntOrNull() ?: 0) < 1 || (str.toIntOrNull() ?: 0) > 200) {
                        withContext(Dispatchers.Main) {
                            viewModel.screenState.update {
                                it.copy(
                                    harvestScanScreenState = it.harvestScanScreenState.copy(
                                        employeeInHarvest = ""
                                    )
                                )
                            }
                            showQrRangeError()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            viewModel.screenState.update {
                                it.copy(
                                    harvestScanScreenState = it.harvestScanScreenState.copy(
                                        employeeInHarvest = str
                                    )
                                )
                            }
                        }
                        // The view model only calls onAddHarvestScan after employeeInHarvest has
                        // been set on the main thread.
                        events.onAddHarvestScan(str)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        viewModel.screenState.update {
                            it.copy(
                                harvestScanScreenState = it.harvestScanScreenState.copy(
                                    employeeInHarvest = ""
                                )
                            )
                        }
                        showQrRangeError()
                    }
                }
            }

            CameraEnum.BinIdHarvest -> {
                // A bin id must be exactly 5 characters and parse to 10001..99999. For example,
                // "00123" has length 5 but parses to 123 and is rejected, and "10000" is rejected
                // too.
                if (str.length != 5 || (str.toIntOrNull() ?: 0) < 10001 || (str.toIntOrNull() ?: 0) > 99999) {
                    withContext(Dispatchers.Main) {
                        viewModel.screenState.update {
                            it.copy(
                                harvestScanScreenState = it.harvestScanScreenState
                                    .copy(
                                        binIdHarvest = "",
                                        isScanningBinIdHarvest = false,
                                        dropInBinCount = "0"
                                    )
                            )
                        }
                        showQrRangeError()
                    }
                    // Saving an empty string replaces any locally stored bin id after a rejected
                    // scan.
                    events.saveBinIdLocally("")
                } else {
                    // firstOrNull takes only the current database emission and stops collecting.
                    // An empty flow gives null, and the count then ends as 0.
                    val harvestScanEntities = viewModel.localDb
                        .getAllHarvestScanEntity(viewModel.mainUserId)
                        .firstOrNull()
                    var size = 0
                    // Only scans with isSynced equal to 0 are counted. For example, three unsynced
                    // scans and one synced scan for "12345" give dropInBinCount "3".
                    val unsyncedScans = harvestScanEntities?.filter {
                        it.isSynced == 0
                    }
                    // Count unsynced scans for the newly scanned bin
                    if (str.isNotBlank()) {
                        size = unsyncedScans?.count {
                            it.binId == str
                        } ?: 0
                    }
                    // dropInBinCount is kept as a string here, while the collect state stores its
                    // binIdValue as a number.
                    withContext(Dispatchers.Main) {
                        viewModel.screenState.update {
                            it.copy(
                                harvestScanScreenState = it.harvestScanScreenState
                                    .copy(
                                        binIdHarvest = str,
                                        dropInBinCount = size.toString()
                                    )
                            )
                        }
                    }
                    // The accepted bin id is saved after the count and the state update have
                    // finished.
                    events.saveBinIdLocally(str)
                }
            }
            CameraEnum.BinIdLoading -> {
                // Loading bins use the same 5-digit rule as harvest bins, but a rejected scan
                // shows no error and only clears binIdLoading.
                if (str.length != 5 || (str.toIntOrNull() ?: 0) < 10001 || (str.toIntOrNull() ?: 0) > 99999) {
                    withContext(Dispatchers.Main) {
                        viewModel.screenState.update {
                            // isScanningBinIdLoading is reset on both outcomes, so scanning stops
                            // whether the id was accepted or not.
                            it.copy(loaderBinsScreenState = it.loaderBinsScreenState.copy(
                                isScanningBinIdLoading = false,
                                binIdLoading = ""
                            ))
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        viewModel.screenState.update {
                            it.copy(loaderBinsScreenState = it.loaderBinsScreenState.copy(
                                isScanningBinIdLoading = false,
                                binIdLoading = str
                            ))
                        }
                    }
                }
            }
            // Driver ids are stored exactly as scanned, with no length or range check.
            CameraEnum.DriverId -> {
                withContext(Dispatchers.Main) {
                    screenState.update {
                        it.copy(
                            driverId = str
                        )
                    }
                }
            }
            CameraEnum.CollectBinId -> {
                // A rejected collect bin clears collectBinId and resets binIdValue to 0. An
                // accepted one leaves binIdValue as it was.
                if (str.length != 5 || (str.toIntOrNull() ?: 0) < 10001 || (str.toIntOrNull() ?: 0) > 99999) {
                    withContext(Dispatchers.Main) {
                        viewModel.screenState.update {
                            it.copy(
                                loaderCollectScreenState = it.loaderCollectScreenState
                                    .copy(
                                        collectBinId = "",
                                        isScanningCollect = false,
                                        binIdValue = 0
                                    )
                            )
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        viewModel.screenState.update {
                            it.copy(
                                loaderCollectScreenState = it.loaderCollectScreenState
                                    .copy(
                                        collectBinId = str,
                                        isScanningCollect = false
                                    )
                            )
                        }
                    }
                }
            }
            // The delivery modes take no action here, so the camera close above is their only
            // effect.
            CameraEnum.DeliveryIdLoading, CameraEnum.DeliveryIdDelivery -> {
                Unit
            }
        }
    }
}
