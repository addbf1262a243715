/*
 * Wraps one response: a success flag, a message and a list of CollectBinData entries.
 */
package com.drarivel.smartpro.model

data class CollectBinResp (
    val success : Boolean?,
    val message : String?,
    val data : List<CollectBinData>?
)
