/*
 * Builds the team leader's treatment lists from local database tables and marks treatments as
 * updated. Each function reads every table it needs once, through the first emission of its flow.
 * It then filters treatments by Julian date, team and the ignored flag, and groups them by
 * treatment group id. Each group becomes one LeaderItem holding its plot rows, its type (chemical,
 * KPI or plain treatment) and, where needed, chemical data or KPI rows.
 * updateLeaderAndTreatmentsStatus writes back: it sets isUpdated on the matching treatments and
 * isEdited on the matching instantiated teams.
 */
package com.drarivel.smartpro.viewmodel

import android.util.Log
import com.drarivel.smartpro.room.ChemicalInfoEntity
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.TeamMemberAuthByUserIdEntity
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.TreatmentType
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.firstOrNull

private const val TAG = "MainTreatmentLogic"

/**
 * A null julianDate or teamId turns off the filter on that field. The Boolean passed to onComplete
 * is true unless some group has an outside treatment info with treatmentDriverInvolved == 1.
 * Groups come out in the order groupBy meets their ids.
 */
suspend fun mainTreatmentLogic(
    julianDate: Int?,
    teamId: Int?,
    localDb: DataModelDao,
    onComplete: (List<LeaderItem>, Boolean) -> Unit,
    userId: Int,
) {

    // Only ever moves from NotAssigned to Enable, so one driver-involved group anywhere makes the
    // final flag false.
    var topFlag = Stater.NotAssigned
    val list = ArrayList<LeaderItem>()



    // firstOrNull takes a single snapshot of the flow. If the flow completes without emitting, the
    // grouped map is null, no group is built, and onComplete gets an empty list and true.
    val treatmentListUnFilt = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()
    // For example, julianDate = 123 and teamId = null keep every non-ignored treatment of day 123
    // across all teams.
    val treatmentListGrouped = treatmentListUnFilt?.filter {

        (julianDate == null || it.julianDate == julianDate) && (teamId == null || it.teamId == teamId) &&
                it.isIgnored == 0
    }?.groupBy { it.treatmentGroupId }


    val chemicalInfoListFromDB = ArrayList<ChemicalInfoEntity>(
        localDb.getAllChemicalInfoEntity(userId).firstOrNull() ?: emptyList<ChemicalInfoEntity>()
    )
    val coreListFromDB = ArrayList<TeamMemberAuthByUserIdEntity>(
        localDb.getAllTeamMemberAuthByUserIdEntity(userId).firstOrNull() ?: emptyList()
    )
    val allTreatmentInfoList =
        localDb.getAllTreatmentInfoEntity(userId).firstOrNull() ?: emptyList()
    val allTreatmentGroupList =
        localDb.getAllTreatmentGroupEntity(userId).firstOrNull() ?: emptyList()



    // groupBy only creates keys that have at least one element, so listOfGroup[0] always exists
    // below and carries the same id as groupId.
    treatmentListGrouped?.forEach { (groupId, listOfGroup) ->
        val plotsList = ArrayList<TreatmentItem>()

        // Treatment infos of this group whose treatment is not part of the group itself
        val driverInfoList = allTreatmentInfoList.filter {
            // The exclusion is checked against the filtered group only. Infos of treatments
            // dropped by the date, team or ignored filter therefore still count as outside infos.
            listOfGroup[0].treatmentGroupId ==
                    it.treatmentGroupId
                    &&
                    !listOfGroup.any { treat ->
                        treat.treatmentId == it.treatmentId
                    }
        }


        val isDriverInvolved = driverInfoList.any { it.treatmentDriverInvolved == 1 }
        if (isDriverInvolved) {
            topFlag = Stater.Enable
        }
        // Chemical takes precedence over KPI: a group with one chemical treatment and one KPI
        // treatment is CHEM, so no KPI rows are loaded for it.
        val typecheck =
            if (listOfGroup.any { it.treatmentChemicalApplication == 1 }) TreatmentType.CHEM else
                if (listOfGroup.any { it.treatmentKpiInvolved == 1 }) TreatmentType.KPI else TreatmentType.TREATMENT
        var chemData = ChemData()

        // Unless both julianDate and teamId are given, chemData stays a default ChemData.
        if (typecheck == TreatmentType.CHEM && julianDate != null && teamId != null) {
            val tempo =
                chemicalInfoListFromDB.filter { listOfGroup.any { treat -> treat.treatmentId == it.treatmentId } }
            /*

             12 = Chemical Scout    AUTH
             6 = reentry date/decon date  AUTH
             *
             * */


            val tempo2 = coreListFromDB.filter { it.teamId == teamId && it.julianDate == julianDate }
            // Only that team's members on that day are split by auth type; a member with any other
            // auth type ends up in neither list.
            val cs = tempo2.filter { it.authTId == 12 }
            val rd = tempo2.filter { it.authTId == 6 }
            chemData = ChemData(productDosisList = tempo, prepList = cs, assistantList = rd)

        }

        listOfGroup.forEach { treatment ->
            val kpis = if (typecheck == TreatmentType.KPI && julianDate != null && teamId != null) {
                // Each call re-reads four tables, so a KPI group with n treatments performs those
                // reads n times.
                getKpis(treatment.treatmentId, julianDate, teamId, localDb, userId)
            } else {
                emptyList()
            }
            plotsList.add(
                TreatmentItem(
                    treatmentId = treatment.treatmentId,
                    plot = treatment.plotName,
                    fruit = treatment.fruitCultivarName,
                    ha = "${treatment.plotFruitSize}",
                    start = treatment.startTime,
                    end = treatment.endTime,
                    kpis = kpis,
                    teamId = "${treatment.teamId}",
                    julianDate = "${treatment.julianDate}"
                )
            )
        }

        // A group made of a single treatment with an empty plot name (the row a group picked in the
        // new card gets) is dropped when it has no plot left to add. A null plot name does not
        // count, because null?.isEmpty() == true is false.
        val exception = plotsList.size == 1 && plotsList[0].plot?.isEmpty() == true && driverInfoList.isEmpty()
        Log.d(TAG, "mainTreatmentLogic: ===============")
        Log.d(
            TAG,
            "mainTreatmentLogic: >>1>${driverInfoList.isEmpty()}  =${plotsList.isEmpty()}  =${exception}  =${(!(driverInfoList.isEmpty()&&plotsList.isEmpty()) && !exception)}"
        )
        Log.d(TAG, "mainTreatmentLogic: >>2>${driverInfoList}")
        Log.d(TAG, "mainTreatmentLogic: >>3>${plotsList}")
//                if give exception is true then ignore it
        if (!(driverInfoList.isEmpty()&&plotsList.isEmpty()) && !exception) {

            // Null when no group row has this id; the LeaderItem is still added with a null group.
            val treatmentGroupLocal =
                allTreatmentGroupList.firstOrNull { it.treatmentGroupId == listOfGroup[0].treatmentGroupId }
            list.add(
                LeaderItem(
                    driverInfoList,
                    typecheck,
                    treatmentGroupLocal,
                    plotsList,
                    chemData,
                    listOfGroup[0].treatmentGroupId
                )
            )

        }
    }

    listOf<Job>().joinAll()

    // Called once, after all groups are processed, with true when no driver involvement was found.
    onComplete(list, topFlag != Stater.Enable)

}

/**
 * Has no date or team filter and no drop rule: every non-ignored, updated group is returned.
 * Driver infos, chemical data and KPIs are always left empty.
 */
suspend fun mainTreatmentLogicUpdatedIgnoredOnly(localDb: DataModelDao, userId: Int): List<LeaderItem> {
    // Updated treatments that were not ignored
    val tt = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()
    val allTreatmentGroupList =
        localDb.getAllTreatmentGroupEntity(userId).firstOrNull() ?: emptyList()
    val treatmentListGrouped = tt?.filter {
        it.isUpdated == 1 && it.isIgnored == 0
    }?.groupBy { it.treatmentGroupId }


    val list = ArrayList<LeaderItem>()
    treatmentListGrouped?.forEach { (groupId, listOfGroup) ->
        val plotsList = ArrayList<TreatmentItem>()

        val typecheck =
            if (listOfGroup.any { it.treatmentChemicalApplication == 1 }) TreatmentType.CHEM else
                if (listOfGroup.any { it.treatmentKpiInvolved == 1 }) TreatmentType.KPI else TreatmentType.TREATMENT

        listOfGroup.forEach { treatment ->
            plotsList.add(
                TreatmentItem(
                    treatmentId = treatment.treatmentId,
                    plot = treatment.plotName,
                    fruit = treatment.fruitCultivarName,
                    ha = "${treatment.plotFruitSize}",
                    start = treatment.startTime,
                    end = treatment.endTime,
                    kpis = emptyList(),
                    teamId = "${treatment.teamId}",
                    julianDate = "${treatment.julianDate}"
                )
            )
        }


        val treatmentGroupLocal =
            allTreatmentGroupList.firstOrNull { it.treatmentGroupId == listOfGroup[0].treatmentGroupId }
        list.add(
            LeaderItem(
                emptyList(),
                typecheck,
                treatmentGroupLocal,
                plotsList,
                ChemData(),
                listOfGroup[0].treatmentGroupId
            )
        )

    }


    listOf<Job>().joinAll()
    return list

}


/**
 * i is the treatment id. Recorded performs for this team, day and treatment give one row each.
 * Without any, each team member of that day gets a row copying a single stored performance record.
 * With no such record either, the result is empty.
 */
private suspend fun getKpis(
    i: Int, julianDate: Int, teamId: Int, localDb: DataModelDao, userId: Int
): List<KpiData> {

    val list = ArrayList<KpiData>()



    val teamByUserIdEntity =
        localDb.getAllTeamByUserIdEntity(userId).firstOrNull() ?: emptyList()
    val teamMemberPerformByUserIdEntity =
        localDb.getAllTeamMemberPerformByUserIdEntity(userId).firstOrNull() ?: emptyList()
    // A perform row must match team, day and treatment at once.
    val filteredPerforms = teamMemberPerformByUserIdEntity.filter {
        it.teamId == teamId && it.julianDate == julianDate
                && it.treatmentId == i
    }

    val teamMemberPerformanceByUserIdEntity =
        localDb.getAllTeamMemberPerformanceByUserIdEntity(userId).firstOrNull() ?: emptyList()


    if (filteredPerforms.isEmpty()) {
        // No performs recorded for this treatment: list the team's employees with the stored performance

        val dataList = teamByUserIdEntity.filter {
            // Team rows for the same team and day, with one row per employee entry.
            it.teamId == teamId && it.julianDate == julianDate
        }
        // Only the first matching performance is used, so every fallback row gets the same kpiId,
        // kpiValue and PMU name.
        val performanceData = teamMemberPerformanceByUserIdEntity.firstOrNull {
            it.teamId == teamId && it.julianDate == julianDate
                    && it.treatmentId == i
        }

        dataList.forEach {

            // The check does not depend on the employee. With performanceData null, the loop adds
            // nothing for any member.
            if (performanceData != null) {
                list.add(
                    KpiData(
                        id = "${it.empId}",
                        employee = "${it.empFirstName} ${it.empLastName}",
                        kpiId = "${performanceData.kpiId}",
                        kpiValue = "${performanceData.kpiValue}",
                        treatmentPmuName = performanceData.treatmentPmuName.toString(),
                        isExisting = false
                    )
                )
            }


        }
    } else {

        // Rows built from recorded performs keep their row id and are marked existing, unlike
        // the fallback rows above.
        filteredPerforms.forEach {


            // One row per perform, even when an employee has several performs for the treatment.
            list.add(
                KpiData(
                    localId = it.id,
                    id = "${it.empId}",
                    employee = "${it.empFirstName} ${it.empLastName}",
                    kpiId = "${it.kpiId}",
                    kpiValue = it.kpiValue,
                    treatmentPmuName = it.treatmentPmuName,
                    isExisting = true

                )
            )

        }

    }



    // Returns a read-only copy, so callers cannot add to the internal list.
    return list.toList()
}

//Updating all treatments only associated to team id and julian date

suspend fun updateLeaderAndTreatmentsStatus(
    julianDate: Int?,
    teamId: Int?,
    localDb: DataModelDao,
    i: Int,
    userId: Int
) {
    // Uses the same filter as mainTreatmentLogic, so the treatments flagged here are the ones that
    // function would have listed.
    val list = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()
    val res = list?.filter { treatment ->
        (julianDate == null || treatment.julianDate == julianDate) && (teamId == null || treatment.teamId == teamId) &&
                treatment.isIgnored == 0
    } ?: emptyList()

    res.forEach {
        // copy keeps every other field. The upsert then writes each treatment back in its own
        // call, one at a time.
        val oo = it.copy(
            isUpdated = 1
        )
        localDb.upsertTreatmentByUserIdEntity(oo)
    }



    // The filter here is plain equality, unlike the treatment filter above. A null teamId or
    // julianDate therefore matches no team row unless that row's field is itself null.
    val list1 = localDb.getAllInstanciatedTeamByUserEntity(userId).firstOrNull()
    val ppp = list1?.filter { iii ->

        iii.teamId == teamId && iii.julianDate == julianDate
    } ?: emptyList()

    ppp.forEach {
        // Marks each matching instantiated team as edited. Nothing happens when no team matches.
        localDb.upsertInstanciatedTeamByUserEntity(it.copy(isEdited = 1))
    }
    // i is only logged and affects no update.
    Log.d(
        TAG,
        "updateLeaderAndTreatmentsStatus() called with: julianDate = $julianDate, teamId = $teamId, int = $i"
    )
}
