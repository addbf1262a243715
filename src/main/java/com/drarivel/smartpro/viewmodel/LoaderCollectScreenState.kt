package com.drarivel.smartpro.viewmodel

/**
 * Holds only the bin id to collect; empty means none entered yet.
 */
data class LoaderCollectScreenState(
    val collectBinId: String = "",
)
