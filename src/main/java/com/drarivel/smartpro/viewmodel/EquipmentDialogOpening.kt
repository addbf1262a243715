/*
 * Builds the equipment dialog's state for the selected team and date from local database
 * snapshots, then clears loading and calls onComplete. It reads one snapshot of each of four flows
 * and finds this team's machinery-used record for the day. Vehicles and trailers booked by another
 * team on that date are left out. The record's values preselect the dialog fields; with no record,
 * selections are null and text fields are empty. Loading is set first, and onComplete runs only
 * after equipmentState has been replaced.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.helper.longToJulian
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal suspend fun TeamLeaderViewModel.equipmentDialogOpening(onComplete: () -> Unit) {
    isLoadingState.update { true }

    val state = screenState.value
    // firstOrNull takes the first emission instead of collecting, so later database changes are
    // not seen here; a flow that completes without emitting gives an empty list.
    val allMachusedVal = localDb.getAllMachineryUsedEntity(mainUserId).firstOrNull() ?: emptyList()
    val allVehicles = localDb.getAllAllAvailableVehiclesEntity(mainUserId).firstOrNull() ?: emptyList()
    val allTrailers = localDb.getAllAllAvailableTrailersEntity(mainUserId).firstOrNull() ?: emptyList()
    val allTeamMembersVal = localDb.getAllTeamMemberAuthByUserIdEntity(mainUserId).firstOrNull() ?: emptyList()

    // Only the first match is used. With no selected team, the comparison is against null, so only
    // records whose teamId is also null can match.
    val machusedRecord = allMachusedVal.firstOrNull {
        it.teamId == state.selTeam?.teamId && it.julianDate == longToJulian(state.selDate)
    }

    // Gear and nozzle options come from every record of the user, whatever the team or date;
    // distinct keeps first-seen order.
    val gears = allMachusedVal.map { it.machGear }.distinct()
    val nozzles = allMachusedVal.map { it.machNozzle }.distinct()

    // Skip vehicles already used by another team on the selected date
    val availableVehiclesList = allVehicles.filter { vehicle ->
        allMachusedVal.none { machused ->
            machused.vehicleId == vehicle.vehicleId &&
                    machused.julianDate == longToJulian(state.selDate) &&
                    !(machused.teamId == state.selTeam?.teamId)
        }
    }

    // Skip trailers already used by another team on the selected date
    val availableTrailersList = allTrailers.filter { trailer ->
        allMachusedVal.none { machused ->
            machused.trailerId == trailer.trailerId &&
                    machused.julianDate == longToJulian(state.selDate) &&
                    !(machused.teamId == state.selTeam?.teamId)
        }
    }

    // Drivers are limited to members of the selected team on the selected date whose authTId is 5.
    val filteredMembers = allTeamMembersVal.filter {
        it.teamId == state.selTeam?.teamId &&
                it.julianDate == longToJulian(state.selDate) && it.authTId == 5
    }

    // The lookup uses the filtered list, so the selection is null whenever the record's vehicle is
    // not offered.
    val selectedVehicle = availableVehiclesList.firstOrNull {
        it.vehicleId == machusedRecord?.vehicleId
    }
    val selectedTrailer = availableTrailersList.firstOrNull {
        it.trailerId == machusedRecord?.trailerId
    }

    // The whole state is replaced, so earlier selections are not carried over.
    equipmentState.update {
        EquipmentState(
            gears = gears,
            nozzles = nozzles,
            availableVehicles = availableVehiclesList,
            availableTrailers = availableTrailersList,
            drivers = filteredMembers,
            selVehicle = selectedVehicle,
            selTrailer = selectedTrailer,
            selGear = machusedRecord?.machGear ?: "",
            selNozzle = machusedRecord?.machNozzle ?: "",
            odoStart = machusedRecord?.machOdometerStart ?: "",
            odoEnd = machusedRecord?.machOdometerEnd ?: "",
            gasoline = machusedRecord?.machGasUsed ?: "",
            null,
        )
    }

    dismissLoading()
    onComplete()
}
