/*
 * Holds one record of machinery use: a vehicle and trailer with their plates, names and ids, the
 * team, start and end odometer readings, nozzle, gear and gas used, and a julian_date integer.
 * Gson's SerializedName maps each snake_case JSON key to its camelCase property.
 */
package com.drarivel.smartpro.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null instead of
 * failing.
 */
data class MachineryUsedData(
    @SerializedName("vehicle_plate")
    val vehiclePlate: String?,
    @SerializedName("vehicle_name")
    val vehicleName: String?,
    @SerializedName("vehicle_id")
    val vehicleId: Int?,
    @SerializedName("trailer_plate")
    val trailerPlate: String?,
    @SerializedName("trailer_name")
    val trailerName: String?,
    @SerializedName("trailer_id")
    val trailerId: Int?,
    @SerializedName("team_id")
    val teamId: Int?,
    @SerializedName("mach_odometer_start")
    val machOdometerStart: Double?,
    @SerializedName("mach_odometer_end")
    val machOdometerEnd: Double?,
    @SerializedName("mach_nozzle")
    val machNozzle: Double?,
    @SerializedName("mach_gear")
    val machGear: Double?,
    @SerializedName("mach_gas_used")
    val machGasUsed: Double?,
    @SerializedName("julian_date")
    val julianDate: Int?,
)
