package com.drarivel.smartpro.helper

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.drarivel.smartpro.R
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DropEntity
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.room.SystemParameterEntity
import com.drarivel.smartpro.room.TeamApiEntity
import com.drarivel.smartpro.room.TeamLeadListEntity
import com.drarivel.smartpro.room.TeamLeadSelectedEntity
import com.drarivel.smartpro.room.TodayBinsEntity
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import com.drarivel.smartpro.room.getTodaySavedTeamList
import com.drarivel.smartpro.room.loadApiTeamToTodayTeam
import com.drarivel.smartpro.room.saveAllDetailsApiResponseToLocalDb
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

@HiltWorker
class BackgroundSyncWorkManager @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,  private val apiManager: ApiManager,
    private val localDb: DataModelDao
) : CoroutineWorker(context, params) {



    var mainUserId:Int=0
    /**
     * Runs on the IO dispatcher and repeats until the work is cancelled. callBasicApis always
     * returns true, so the failure exit is never taken.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Read once per run. Every DAO call below is scoped to this id, so rows of other users are
        // never deleted or replaced.
        mainUserId = applicationContext.prefGetUserData().empId
        while (true) {
            val isAppOpened = inputData.getBoolean("ISAPPOPENED", false)

            val success = callBasicApis(isAppOpened)

            if (!success) {
                Log.d("DataFetch", "Unique apis loop stopped")
                return@withContext Result.Success()
            }
            Log.d("DataFetch", "callBasicApis result is true")
            // 5 * 60 * 1000 = 300000 ms between rounds. delay is cancellable, so stopping the
            // worker ends the loop here.
            delay(5 * 60 * 1000L) // 5 minutes
        }
    }



    var isClearedTeam: Boolean = false


    private suspend fun callBasicApis(isAppOpened: Boolean): Boolean {

        // Takes only the first emission of the Flow as a snapshot. A null result is treated as an
        // empty list, so nothing is synced for that round.
        val updatedList = localDb.getUniqueUnsyncedUuids(mainUserId).firstOrNull()

        for (updatedValue in updatedList ?: emptyList()) {
            // Blank entries are skipped, so only non-empty uuids reach the chunk call.
            if (updatedValue.isNotEmpty()) {
                lastDataChunkApiCall(updatedValue)
            }
        }
        joinAll()
        val data = context.prefGetUserData()

        // The role id is compared as a string. Any role other than "1002" or "1001" only gets the
        // unsynced-uuid upload above.
        data.sysUserRoleId.let { roleId ->
            Log.d("BackgroundSyncWorkManag", "callBasicApis:====" + roleId)
            joinAll()
            when (roleId) {

                "1002" -> {
                    collectBinApiCall()
                    harvestStatDataApiCallOne()
                    allListDataApiCall()

                }

                "1001" -> {
                    Log.d("BackgroundSyncWorkManag", "callBasicApis:tefnkgfnb>>>START")

                    val allTeamApiDetails = getAllTeamListDataApiCall()
                    val singleTeamLead = getTeamLeadByTeamAndDateApiCall()
                    val allEmployeesType1Details = allEmployeeType1ApiCall()
                    val allListOfTeam = harvestStatDataApiCallZero()
                    // The report data is fetched only when the input flag says the app is open.
                    // Otherwise null is passed on to saveAllDetailsApiResponseToLocalDb.
                    val allListReportData = if (isAppOpened) {
                        allListDataApiCallUnique()
                    } else {
                        null
                    }


                    joinAll()
                    val prefs = context.prefGetUserData()
                    val userId = prefs.managerId
                    var empIdExists = false
                    for (data in allTeamApiDetails) {
                        if (data.teamLead.toString() == userId) {
                            empIdExists = true
                            break
                        }
                    }

                    // Delete-then-insert replaces this user's lead list with the API result. Leads
                    // with a null id are stored as 0.
                    localDb.deleteAllTeamLeadListEntity(mainUserId)
                    localDb.insertAllTeamLeadListData(
                        allTeamApiDetails.map { apiObj ->
                            TeamLeadListEntity(
                                teamLeadId = apiObj.teamLead ?: 0,
                                teamLeadName = apiObj.empFirstName ?: "",
                                TeamLeadSurname = apiObj.empLastName ?: "",
                                empId = mainUserId,
                            )
                        }
                    )
                    // Today's selection is read before the table is cleared, so it can be written
                    // back afterwards. Selections from earlier dates are dropped.
                    val allValueFromSelectedTeam =
                        localDb.getAllTeamLeadSelectedEntity(mainUserId).firstOrNull()
                    val presentEntry = allValueFromSelectedTeam?.find { selectedObj ->
                        longToDateOnly(selectedObj.createdAt) == longToDateOnly(System.currentTimeMillis())
                    }
                    localDb.deleteAllTeamLeadSelectedEntity(mainUserId)
                    if (presentEntry != null) {
                        localDb.insertTeamLeadSelectedEntity(presentEntry.copy(isSelected = true))
                    }


                    // The lead from the API is used only when the user has no selection dated
                    // today, so a local choice wins over the server.
                    if (singleTeamLead != null && presentEntry == null) {
                        localDb.insertTeamLeadSelectedEntity(
                            TeamLeadSelectedEntity(
                                teamLeadId = singleTeamLead.teamLead ?: 0,
                                teamLeadName = singleTeamLead.empFirstName ?: "",
                                TeamLeadSurname = singleTeamLead.empLastName ?: "",
                                createdAt = System.currentTimeMillis(),
                                isSelected = true,
                                mainUserId = mainUserId
                            )
                        )
                    }

                    // Only the first element of the response is used. An empty response clears
                    // both employee tables.
                    val allEmp = allEmployeesType1Details.firstOrNull()?.employees ?: emptyList()
                    val currentTeamMembers=allEmployeesType1Details.firstOrNull()?.currentTeamMembers ?: emptyList()
                    localDb.deleteAllEmployeeApiEntity(mainUserId)
                    localDb.insertAllItemEmployeeApiEntity(
                        allEmp.map {
                            EmployeeEntity(
                                employeeId = it.empId ?: 0,
                                employeeFirstName = it.empFirstName ?: "",
                                employeeLastName = it.empLastName ?: "",
                                currentTeamMembersGov = it.empGovernmentId ?: "",
                                currentTeamMembersTax = it.empTaxId ?: "",
                                currentTeamMembers = it.empPersonalPhone ?: "",
                                mainUserId = mainUserId
                            )
                        }
                    )
                    joinAll()
                    localDb.deleteAllTeamApiEntity(mainUserId)

                    localDb.insertAllItemTeamApiEntity(
                        currentTeamMembers.map { apiObj ->
                            TeamApiEntity(
                                empId = apiObj.empId ?: 0,
                                qrCardId = apiObj.qrCardId ?: 0,
                                teamFirstName = apiObj.empFirstName ?: "",
                                teamLastName = apiObj.empLastName ?: "",
                                currentTeamMembersLId = apiObj.tSheetLineId ?: "",
                                mainUserId = mainUserId
                            )
                        }
                    )


                    joinAll()


                    // Team members inserted
                    joinAll()


                    val isBraceletWrking=callIsBraceletGetFunction()

                    val getTeamToSave = getTodaySavedTeamList(
                        localDb,
                        164,
                        isBraceletWrking,
                        false,
                        mainUserId
                    )

                    // Edited team members that already have harvest scans for their QR card
                    val editedTeamFromTeamToSave =
                        getTeamToSave.filter {
                            // Counts the harvest scans recorded against this QR card. A missing
                            // value counts as 0, which excludes the member.
                            val scansOfQr =
                                localDb.filterHarvestScanByQrId(it.qr, mainUserId).firstOrNull() ?: 0
                            it.isEdited844 && scansOfQr != 0
                        }

                    // If edited members already have scans, today's saved team is kept and only
                    // their line ids are refreshed. If there are none, today's entries are rebuilt
                    // from the API list. When isClearedTeam is true and nothing is edited, neither
                    // branch runs.
                    if (editedTeamFromTeamToSave.isNotEmpty() || isClearedTeam) {
                        if (editedTeamFromTeamToSave.isNotEmpty() && !isClearedTeam) {
                            // edited team member exists and not cleared team, replace its Lid from apiTeam List
                            val getLocalDateList =
                                localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()

                            for (savedTeamObj in getLocalDateList) {
                                for (apiTeamMember in currentTeamMembers) {
                                    // Stops at the first API member with the same QR card. If that
                                    // member's line id is blank, the saved row stays unchanged.
                                    if (apiTeamMember.qrCardId == savedTeamObj.qrCardId) {
                                        val getLid = apiTeamMember.tSheetLineId ?: ""
                                        if (getLid.isNotBlank()) {
                                            val updatedObj = savedTeamObj.copy(
                                                empId = apiTeamMember.empId ?: 0,
                                                lId = apiTeamMember.tSheetLineId ?: "",
                                                isEdited = 0
                                            )
                                            localDb.upsertItemTeamSavedEntity(updatedObj)
                                        }
                                        break
                                    }
                                }
                            }
                            joinAll()




                        }
                    } else {
                        // no edited team member and team not cleared, replace today's team from apiTeam List
                        val getCurDate = longToDateOnly(System.currentTimeMillis())
                        val getLocalDateList =
                            localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()
                        for (savedTeamObj in getLocalDateList) {
                            // The timestamp is stored as text. An unparsable value becomes 0,
                            // which never falls on today's date, so such rows are kept.
                            val timeOfTeam = savedTeamObj.timestamp.toLongOrNull() ?: 0L
                            val timeOfTeamDate = longToDateOnly(timeOfTeam)
                            if (getCurDate == timeOfTeamDate) {
                                localDb.removeItemTeamSavedEntity(savedTeamObj)
                            }
                        }
                        loadApiTeamToTodayTeam(currentTeamMembers, localDb, mainUserId)
                        joinAll()
                    }


                    // Insert bins


                    val drops = allListOfTeam.firstOrNull()?.bins ?: emptyList()
                    val receivedDrops = allListOfTeam.firstOrNull()?.harvestDrops ?: emptyList()
                    val systemParameters = allListOfTeam.firstOrNull()?.systemParameters ?: emptyList()

                    val systemParameterEntities = systemParameters.map { sys ->
                        SystemParameterEntity(
                            systemParameterId = sys.parameterID ?: 0,
                            parameterName = sys.parameterName ?: "",
                            parameterValue = sys.parameterValue ?: "",
                            mainUserId = mainUserId
                        )
                    }
                    val treatmentMapEntities = allListOfTeam.firstOrNull()?.treatmentMapCoordinates ?: emptyList()
                    val furtherMapping = treatmentMapEntities.map { sys ->
                        TreatmentMapCoordinatesEntity(
                            TreatmentId = sys.treatmentId ?: 0,
                            TreatmentName = sys.treatmentName ?: "",
                            TreatmentPlot = sys.treatmentPlot ?: 0,
                            Poligon_SeqNumber = sys.poligonSeqNumber ?: 0,
                            Poligon_CornerSeqNumber = sys.poligonCornerSeqNumber ?: 0,
                            Latitude = sys.latitude ?: 0.0,
                            Longitude = sys.longitude ?: 0.0,
                            IsOutter = sys.isOutter ?: 0,
                            mainUserId = mainUserId,
                        )
                    }
                    // Both tables are cleared before the new lists are added, so a round never
                    // mixes old and new rows.
                    localDb.deleteAllTreatmentMapCoordinatesEntity(mainUserId)
                    localDb.deleteAllSystemParameterEntity(mainUserId)
                    var FlowWada = allListOfTeam.firstOrNull()?.systemParameters ?: emptyList()

                    Log.d(
                        "BackgroundSyncWorkManag",
                        "callBasicApis:FlowWada=1=$systemParameterEntities" + "" + "  =" + FlowWada
                    )

                    localDb.addAllSystemParameterEntity(systemParameterEntities)
                    localDb.addAllTreatmentMapCoordinatesEntity(furtherMapping)

                    localDb.deleteAllTodayBinsEntity(mainUserId)
                    //Drops and Today Bins Here
                    localDb.deleteAllDropEntity(mainUserId)

                    localDb.addAllItemTodayBinsEntity(
                        drops.map {
                            TodayBinsEntity(
                                binId = it.binId,
                                drops = it.drops,
                                lastDrops = it.lastDrops,
                                totalTime = it.totalTime,
                                mainUserId = mainUserId
                            )
                        }
                    )

                    // Only drops not yet synced are merged in. They are keyed by employee, and
                    // that key is matched against the QR card string used as DropEntity.id.
                    val getLocalSavedDrops =
                        (localDb.getAllHarvestScanEntity(mainUserId).firstOrNull() ?: emptyList()).filter { it.isSynced == 0 }
                            .groupBy { it.employee }
                    val localTeamList =
                        localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()
                    // Server drops are grouped by QR card, and a null card falls into the ""
                    // group. The drop count is the group size, and the last element of the group
                    // gives the last drop time.
                    val newListDrops = receivedDrops.groupBy { it.qrCardId ?: ""; }.map {
                        val res = localTeamList.find { localTeamVal ->
                            localTeamVal.qrCardId == it.key.toIntOrNull()
                        }
                        val dropDate = it.value.asReversed().firstOrNull()

                        DropEntity(
                            id = it.key,
                            employeeName = ((res?.empFirstName
                                ?: "") + " " + (res?.empLastName ?: "")).ifBlank {
                                // Both name parts missing leaves " ", which is blank, so the n_a
                                // string is shown instead.
                                context.getString(R.string.n_a)
                            },
                            drops = "${it.value.size}",
                            lastDrops = try {
                                dropDate
                                    ?.run {
                                        this.dropsScanTime ?: ""
                                    }
                                    ?.dropLast(3) ?: ""
                            } catch (e: Exception) {
                                ""
                            },
                            mainUserId = mainUserId
                        )
                    }.toMutableList()



                    // Local unsynced drops are added to the server count, e.g. 4 from the server
                    // plus 2 local gives "6". The last drop time is then taken from the local
                    // list.
                    for ((empy, dropList) in getLocalSavedDrops) {
                        val getSelectedObjectFromNewList = newListDrops.find { it.id == empy }

                        // longToTime is applied to the createdAt of the last local scan. An empty
                        // list gives "".
                        val getLastDate = dropList.lastOrNull()?.let { longToTime(it.createdAt) } ?: ""
                        val getSize = dropList.size
                        if (getSelectedObjectFromNewList == null) {
                            val getSelectedObjectFromLocal =
                                localTeamList.find { it.qrCardId == empy.toIntOrNull() }
                            val resultName=(getSelectedObjectFromLocal?.empFirstName ?: "")+" "+(getSelectedObjectFromLocal?.empLastName ?: "")
                            newListDrops.add(
                                DropEntity(
                                    id = empy,
                                    employeeName = resultName,
                                    drops = getSize.toString(),
                                    lastDrops = getLastDate,
                                    mainUserId = mainUserId
                                )
                            )
                        } else {
                            // indexOf uses data-class equality, so it finds the same element that
                            // find returned above.
                            val getIndex = newListDrops.indexOf(getSelectedObjectFromNewList)
                            val getOldDropsSize = getSelectedObjectFromNewList.drops.toIntOrNull() ?: 0
                            newListDrops[getIndex] =
                                getSelectedObjectFromNewList.copy(
                                    drops = (getOldDropsSize + getSize).toString(),
                                    lastDrops = getLastDate
                                )
                        }
                    }


                    // The merged list is written after the drop table was cleared above, so it
                    // fully replaces the previous drops for this user.
                    localDb.insertAllDropEntity(
                        newListDrops
                    )
                    saveAllDetailsApiResponseToLocalDb(allListReportData,localDb,mainUserId);
                    Log.d("BackgroundSyncWorkManag", "callBasicApis:tefnkgfnb>>>PARENT JOB DONE")


                }

                else -> {}
            }
        }
        joinAll()
        Log.d("BackgroundSyncWorkManag", "callBasicApis:tefnkgfnb>>>FUNCTION COMPLETED")
        return true

    }


}
