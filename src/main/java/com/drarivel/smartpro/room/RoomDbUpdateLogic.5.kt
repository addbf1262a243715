package com.drarivel.smartpro.room

import com.drarivel.smartpro.model.AllAvailableTrailersData
import com.drarivel.smartpro.model.AllAvailableVehiclesData
import com.drarivel.smartpro.model.ChemicalInfoData
import com.drarivel.smartpro.model.CommonTeamLeaderBaseData
import com.drarivel.smartpro.model.DatesForApprovedStatusData
import com.drarivel.smartpro.model.InstanciatedTeamByUserData
import com.drarivel.smartpro.model.MachineryUsedData
import com.drarivel.smartpro.model.TeamByUserIdData
import com.drarivel.smartpro.model.TeamLeadData
import com.drarivel.smartpro.model.TeamMemberAuthByUserIdData
import com.drarivel.smartpro.model.TeamMemberCustSchedByUserIdData
import com.drarivel.smartpro.model.TeamMemberPerformByUserIdData
import com.drarivel.smartpro.model.TeamMemberPerformanceByUserIdData
import com.drarivel.smartpro.model.TeamResp
import com.drarivel.smartpro.model.TreatmentByUserIdData
import com.drarivel.smartpro.model.TreatmentGroupData
import com.drarivel.smartpro.model.TreatmentGroupDropdownData
import com.drarivel.smartpro.model.TreatmentInfoData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll

/**
 * Replaces the locally stored leader data for userId with the contents of data. If data is null,
 * or one of its lists is null, orEmpty() turns it into an empty loop. The tables are then only
 * cleared and nothing is written.
 */
suspend fun saveLeaderDataLocally(
    data: CommonTeamLeaderBaseData?,
    localDb: DataModelDao,
    userId: Int
) {

    // Clear the previously stored data of this user
    localDb.deleteApiOnlyInstantiatedTeamByUserEntity(userId)
    // The tables filled with an existence check below are cleared only through these deleteApiOnly
    // calls. Any row that survives them keeps its local values, and a server item with the same
    // key is not written over it.
    localDb.deleteApiOnlyTreatmentByUserIdEntity(userId)
    localDb.deleteApiOnlyTeamMemberPerformByUserIdEntity(userId)
    localDb.deleteApiOnlyMachineryUsedEntity(userId)

    localDb.deleteApiOnlyTeamByUserIdEntity(userId)
    localDb.deleteApiOnlyTeamMemberCustSchedByUserIdEntity(userId)

    // The tables cleared with deleteAll are refilled below with plain upserts and no existence
    // check. Their contents after this call come only from data.
    localDb.deleteAllTreatmentGroupEntity(userId)
    localDb.deleteAllTeamLeadEntity(userId)
    localDb.deleteAllTreatmentInfoEntity(userId)
    localDb.deleteAllTeamEntity(userId)
    localDb.deleteAllTreatmentGroupDropdownEntity(userId)
    localDb.deleteAllAllAvailableTrailersEntity(userId)
    localDb.deleteAllAllAvailableVehiclesEntity(userId)
    localDb.deleteAllChemicalInfoEntity(userId)
    localDb.deleteAllDatesForApprovedStatusEntity(userId)
    localDb.deleteAllTeamMemberAuthByUserIdEntity(userId)
    localDb.deleteAllTeamMemberPerformanceByUserIdEntity(userId)

    val jobs = arrayOf<Job>()
    joinAll(*jobs)

    // Missing ids fall back to 0, so several incomplete server rows can share the key (0, 0, 0,
    // userId). Only the first of them is stored, because the later ones find it already present.
    for (item in data?.teamMemberCustSchedByUserId.orEmpty()) {
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0
        val empId = item.empId ?: 0

        // firstOrNull() takes only the first emission of the query Flow, giving a one-off lookup
        // rather than a subscription. A null or empty result means no row with this key exists
        // yet, so the item is written. A repeated key later in the same list is then skipped.
        val exists = localDb.doesTeamMemberCustSchedByUserIdEntityExist(
            teamId, julianDate, empId, userId
        ).firstOrNull()

        if (exists.isNullOrEmpty()) {
            val entity = TeamMemberCustSchedByUserIdEntity(
                teamId = teamId,
                julianDate = item.julianDate ?: 0,
                empId = empId,
                customStartTime = item.customStartTime.orEmpty(),
                customEndTime = item.customEndTime.orEmpty(),
                isApiRequired = 0,
                isApiOnly = 0,
                userId = userId
            )
            localDb.upsertTeamMemberCustSchedByUserIdEntity(entity)
        }
    }

    for (item in data?.teamByUserId.orEmpty()) {
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0
        val empId = item.empId ?: 0

        val exists = localDb.doesTeamByUserIdEntityExist(
            teamId, julianDate, empId, userId
        ).firstOrNull()

        if (exists.isNullOrEmpty()) {
            val entity = TeamByUserIdEntity(
                teamId = teamId,
                julianDate = julianDate,
                empId = empId,
                qrCardId = item.qrCardId ?: 0,
                tSheetLineId = item.tSheetLineId ?: 0,
                empFirstName = item.empFirstName.orEmpty(),
                empLastName = item.empLastName.orEmpty(),
                isApiRequired = 0,
                isApiOnly = 0,
                userId = userId
            )
            localDb.upsertTeamByUserIdEntity(entity)
        }
    }

    for (item in data?.teamMemberPerformByUserId.orEmpty()) {
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0
        val empId = item.empId ?: 0

        val exists = localDb.doesTeamMemberPerformByUserIdEntityExist(
            teamId, julianDate, empId, userId
        ).firstOrNull()

        // Unlike the other checked tables, these rows are written with isApiOnly = 1.
        if (exists.isNullOrEmpty()) {
            val entity = TeamMemberPerformByUserIdEntity(
                teamId = teamId,
                julianDate = julianDate,
                treatmentId = item.treatmentId ?: 0,
                qrCardId = item.qrCardId ?: 0,
                empId = empId,
                empFirstName = item.empFirstName.orEmpty(),
                empLastName = item.empLastName.orEmpty(),
                kpiId = item.kpiId ?: 0,
                treatmentPmuName = item.treatmentPmuName.orEmpty(),
                kpiValue = item.kpiValue.orEmpty(),
                isApiRequired = 0,
                isApiOnly = 1,
                userId = userId
            )
            localDb.upsertTeamMemberPerformByUserIdEntity(entity)
        }
    }

    // No existence check here. Every item is upserted, and the table was cleared above.
    for (item in data?.treatmentGroupDropdown.orEmpty()) {
        val entity = TreatmentGroupDropdownEntity(
            treatmentGroupId = item.treatmentGroupId ?: 0,
            treatmentGroupName = item.treatmentGroupName.orEmpty(),
            userId = userId
        )
        localDb.upsertTreatmentGroupDropdownEntity(entity)
    }

    for (item in data?.allAvailableTrailers.orEmpty()) {
        val entity = AllAvailableTrailersEntity(
            trailerId = item.trailerId ?: 0,
            trailerName = item.trailerName.orEmpty(),
            trailerPlate = item.trailerPlate.orEmpty(),
            userId = userId
        )
        localDb.upsertAllAvailableTrailersEntity(entity)
    }

    for (item in data?.allAvailableVehicles.orEmpty()) {
        val entity = AllAvailableVehiclesEntity(
            vehicleId = item.vehicleId ?: 0,
            vehicleName = item.vehicleName.orEmpty(),
            vehiclePlate = item.vehiclePlate.orEmpty(),
            userId = userId
        )
        localDb.upsertAllAvailableVehiclesEntity(entity)
    }

    for (item in data?.chemicalInfo.orEmpty()) {
        val entity = ChemicalInfoEntity(
            chapDosis = item.chapDosis.orEmpty(),
            chapSolution = item.chapSolution.orEmpty(),
            chFormObjective = item.chFormObjective.orEmpty(),
            splName = item.splName.orEmpty(),
            treatmentId = item.treatmentId ?: 0,
            uomDosis = item.uomDosis.orEmpty(),
            uomSolution = item.uomSolution.orEmpty(),
            userId = userId
        )
        localDb.upsertChemicalInfoEntity(entity)
    }

    for (item in data?.datesForApprovedStatus.orEmpty()) {
        val entity = DatesForApprovedStatusEntity(
            tSheetJDate = item.tSheetJDate ?: 0,
            userId = userId
        )
        localDb.upsertDatesForApprovedStatusEntity(entity)
    }

    for (item in data?.machineryUsed.orEmpty()) {
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0

        // The key here is only teamId, julianDate and userId. A second machinery item for the same
        // team and day is therefore dropped, even if it names another vehicle or trailer.
        val exists = localDb.doesMachineryUsedEntityExist(
            teamId, julianDate, userId
        ).firstOrNull()

        if (exists.isNullOrEmpty()) {
            val entity = MachineryUsedEntity(
                vehiclePlate = item.vehiclePlate.orEmpty(),
                vehicleName = item.vehicleName.orEmpty(),
                vehicleId = item.vehicleId ?: 0,
                trailerPlate = item.trailerPlate.orEmpty(),
                trailerName = item.trailerName.orEmpty(),
                trailerId = item.trailerId ?: 0,
                teamId = teamId,
                machOdometerStart = (item.machOdometerStart ?: 0.0).toString(),
                machOdometerEnd = (item.machOdometerEnd ?: 0.0).toString(),
                machNozzle = (item.machNozzle ?: 0.0).toString(),
                machGear = (item.machGear ?: 0.0).toString(),
                machGasUsed = (item.machGasUsed ?: 0.0).toString(),
                julianDate = julianDate,
                isApiRequired = 0,
                userId = userId
            )
            localDb.upsertMachineryUsedEntity(entity)
        }
    }

    for (item in data?.teamMemberAuthByUserId.orEmpty()) {
        val entity = TeamMemberAuthByUserIdEntity(
            teamId = item.teamId ?: 0,
            julianDate = item.julianDate ?: 0,
            empId = item.empId ?: 0,
            empFirstName = item.empFirstName.orEmpty(),
            empLastName = item.empLastName.orEmpty(),
            authTId = item.authTId ?: 0,
            userId = userId
        )
        localDb.upsertTeamMemberAuthByUserIdEntity(entity)
    }

    for (item in data?.teamMemberPerformanceByUserId.orEmpty()) {
        val entity = TeamMemberPerformanceByUserIdEntity(
            teamId = item.teamId ?: 0,
            julianDate = item.julianDate ?: 0,
            treatmentId = item.treatmentId ?: 0,
            kpiId = item.kpiId ?: 0,
            treatmentPmuName = item.treatmentPmuName.orEmpty(),
            kpiValue = item.kpiValue ?: 0,
            userId = userId
        )
        localDb.upsertTeamMemberPerformanceByUserIdEntity(entity)
    }

    for (item in data?.teams.orEmpty()) {
        val entity = TeamEntity(
            teamId = item.teamId ?: 0,
            teamName = item.teamName.orEmpty(),
            userId = userId
        )
        localDb.upsertTeamEntity(entity)
    }

    for (item in data?.treatmentGroup.orEmpty()) {
        val entity = TreatmentGroupEntity(
            treatmentGroupId = item.treatmentGroupId ?: 0,
            treatmentGroupName = item.treatmentGroupName.orEmpty(),
            userId = userId
        )
        localDb.upsertTreatmentGroupEntity(entity)
    }

    for (item in data?.teamLead.orEmpty()) {
        val entity = TeamLeadEntity(
            empId = item.empId ?: 0,
            empFirstName = item.empFirstName.orEmpty(),
            empLastName = item.empLastName.orEmpty(),
            userId = userId
        )
        localDb.upsertTeamLeadEntity(entity)
    }

    for (item in data?.treatmentInfo.orEmpty()) {
        val entity = TreatmentInfoEntity(
            treatmentGroupId = item.treatmentGroupId ?: 0,
            treatmentId = item.treatmentId ?: 0,
            plotName = item.plotName.orEmpty(),
            fruitCultivarName = item.fruitCultivarName.orEmpty(),
            plotFruitSize = item.plotFruitSize ?: 0.0,
            treatmentKpiInvolved = item.treatmentKpiInvolved ?: 0,
            treatmentDriverInvolved = item.treatmentDriverInvolved ?: 0,
            treatmentChemicalApplication = item.treatmentChemicalApplication ?: 0,
            userId = userId
        )
        localDb.upsertTreatmentInfoEntity(entity)
    }

    for (item in data?.instanciatedTeamByUser.orEmpty()) {
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0

        // The key is teamId, julianDate and userId. Only one row per team per day is kept, and
        // teamLead plays no part in the check.
        val exists = localDb.doesTeamByUserEntityExist(
            teamId, julianDate, userId
        ).firstOrNull()

        if (exists.isNullOrEmpty()) {
            val entity = InstanciatedTeamByUserEntity(
                teamId = teamId,
                julianDate = julianDate,
                teamLead = item.teamLead ?: 0,
                startTime = item.startTime.orEmpty().dropLast(3),
                endTime = item.endTime.orEmpty().dropLast(3),
                isApiOnly = 0,
                userId = userId
            )
            localDb.upsertInstanciatedTeamByUserEntity(entity)
        }
    }

    for (item in data?.treatmentByUserId.orEmpty()) {
        val treatmentId = item.treatmentId ?: 0
        val treatmentGroupId = item.treatmentGroupId ?: 0
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0

        // A treatment row counts as present only when all four ids and the date match. The same
        // treatment on another team or day is stored separately.
        val exists = localDb.doesTreatmentByUserIdEntityExist(
            treatmentId, treatmentGroupId, teamId, julianDate, userId
        ).firstOrNull()

        if (exists.isNullOrEmpty()) {
            val entity = TreatmentByUserIdEntity(
                treatmentGroupId = treatmentGroupId,
                teamId = teamId,
                julianDate = julianDate,
                treatmentId = treatmentId,
                startTime = item.startTime.orEmpty().dropLast(3),
                endTime = item.endTime.orEmpty().dropLast(3),
                plotName = item.plotName.orEmpty(),
                fruitCultivarName = item.fruitCultivarName.orEmpty(),
                plotFruitSize = item.plotFruitSize ?: 0.0,
                treatmentKpiInvolved = item.treatmentKpiInvolved ?: 0,
                treatmentDriverInvolved = item.treatmentDriverInvolved ?: 0,
                treatmentChemicalApplication = item.treatmentChemicalApplication ?: 0,
                driverProdQtyDenum = 0,
                driverProdQtyNum = 0,
                userId = userId
            )
            localDb.upsertTreatmentByUserIdEntity(entity)
        }
    }

}
