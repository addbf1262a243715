/*
 * UI state for collecting a bin: scanned ID, step text and a scanning flag.
 */
package com.drarivel.smartpro.viewmodel

data class LoaderCollectScreenState(
    val collectBinId: String = "",
    val screenStepText: String = "",
    val isScanningCollect: Boolean = false,
    val binIdValue: Int = 0,
)
