/*
 * Holds truck delivery details, with non-null defaults for every field.
 */
package com.drarivel.smartpro.model

data class LocalDeliveryModel(
    val plateNo: String = "",
    val driverId: String = "",
    val arrivalTime: String = "",
    val departureTime: String = "",
    val truckDeparted: Boolean = false,
    val comments: String = ""
)
