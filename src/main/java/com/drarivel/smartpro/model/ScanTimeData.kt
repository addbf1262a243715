/*
 * Pairs a nullable string key with a nullable Boolean status.
 */
package com.drarivel.smartpro.model

data class ScanTimeData(
    val key: String?,
    val status: Boolean?,
)
