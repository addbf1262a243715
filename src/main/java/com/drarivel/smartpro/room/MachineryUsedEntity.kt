/*
 * Holds one machinery usage record that links a vehicle and a trailer to a team, a julianDate and
 * a user, with every reading stored as a string.
 */
package com.drarivel.smartpro.room

data class MachineryUsedEntity(
    val id: Int = 0,
    val vehiclePlate: String,
    val vehicleName: String,
    val vehicleId: Int,
    val trailerPlate: String,
    val trailerName: String,
    val trailerId: Int,
    val teamId: Int,
    val machOdometerStart: String,
    val machOdometerEnd: String,
    val machNozzle: String,
    val machGear: String,
    val machGasUsed: String,
    val julianDate: Int,
    val isUpdated: Int,
    val userId: Int
)
