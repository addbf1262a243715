/*
 * Holds one dispatch's list of strings with its delivery and dispatch identifiers.
 */
package com.drarivel.smartpro.viewmodel

data class DispatchDetailObject(
    val dispatchList : List<String>,
    val deliveryId : String,
    val dispatchId : String
)
