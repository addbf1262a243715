/*
 * Pairs a nullable integer key with a nullable boolean status.
 */
package com.drarivel.smartpro.model

data class SyncData(
        val key:Int?,
        val status: Boolean?
)
