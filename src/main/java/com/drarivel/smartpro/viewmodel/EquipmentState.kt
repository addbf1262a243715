/*
 * Keeps equipment choices in one immutable value: option lists for gears, nozzles, vehicles,
 * trailers and drivers, the current pick from each, and odometer and gasoline entries as unparsed
 * strings.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.room.AllAvailableTrailersEntity
import com.drarivel.smartpro.room.AllAvailableVehiclesEntity
import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity

/**
 * Every field has a default, so EquipmentState() is a valid start value, and updates are made with
 * copy().
 */
data class EquipmentState(
    val gears: List<String> = emptyList(),
    val nozzles: List<String> = emptyList(),
    val availableVehicles: List<AllAvailableVehiclesEntity> = emptyList(),
    val availableTrailers: List<AllAvailableTrailersEntity> = emptyList(),
    val drivers: List<TeamMemberAuthByUserIdEntity> = emptyList(),
    val selVehicle: AllAvailableVehiclesEntity? = null,
    val selTrailer: AllAvailableTrailersEntity? = null,
    val selGear: String = "",
    val selNozzle: String = "",
    val odoStart: String = "",
    val odoEnd: String = "",
    val gasoline: String = "",
    val selDriver : TeamMemberAuthByUserIdEntity? = null
)
