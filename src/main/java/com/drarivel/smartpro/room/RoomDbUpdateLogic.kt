/*
 * Writes team-leader, team-member, treatment and equipment data into the Room tables behind
 * DataModelDao, always scoped by userId. Loaders take API payloads, clear the user's rows, then
 * insert mapped entities with nulls replaced by 0, "" or 0.0. Editors take UI state (LeaderState,
 * MemberState, EquipmentState, TeamItem) and change the rows of the selected team on the julian
 * day that longToJulian derives from selDate. Every read takes one list snapshot from a DAO Flow
 * with firstOrNull, filters it in memory and then upserts copies. Leader-side edits flag rows with
 * isIgnored and isUpdated instead of deleting them, while the TeamSavedEntity helpers delete rows
 * and treat that list as per calendar day by comparing longToDateOnly of each row's millisecond
 * timestamp with today.
 */
package com.drarivel.smartpro.room

import com.drarivel.smartpro.model.AllListResp
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.firstOrNull
import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.viewmodel.LeaderState
import com.drarivel.smartpro.viewmodel.MemberItem
import com.drarivel.smartpro.viewmodel.MemberState
import com.drarivel.smartpro.viewmodel.MembersAtHand
import android.util.Log
import com.drarivel.smartpro.helper.longToDateOnly
import com.drarivel.smartpro.viewmodel.TeamItem
import com.drarivel.smartpro.model.EmployeeData
import com.drarivel.smartpro.model.LastTeamMemberData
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
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.getNameF
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.getNameL
import com.drarivel.smartpro.viewmodel.EquipmentState
import com.drarivel.smartpro.viewmodel.KpiData
import com.drarivel.smartpro.viewmodel.LeaderItem
import com.drarivel.smartpro.viewmodel.TreatmentItem

/**
 * Log tag for this file; the Log.d calls below pass the same text as a literal instead.
 */
private const val TAG = "RoomDbUpdateLogic"

// Replaces the stored treatments and delivery bins of the user with those of the API response.
suspend fun saveAllDetailsApiResponseToLocalDb(
    data: AllListResp?, localDb: DataModelDao,
    userId: Int
) {
    // Only the first element of data.data is read. A null response, an empty data list or an empty
    // treatments list skips this block, so the stored treatments stay as they are.
    if (data?.data?.firstOrNull()?.treatments?.isNotEmpty() == true) {
        // The user's treatment rows are cleared before the batch insert, so afterwards the table
        // holds exactly the rows of this response for that user.
        localDb.deleteAllTreatmentEntity(userId = userId)
        data.data.firstOrNull()?.treatments?.map {
            // Null fields fall back to 0 or "", and each new row starts with treatmentBinsCount and
            // treatmentScanDropCount at 0.
            TreatmentEntity(
                treatmentId = it.treatmentId ?: 0,
                treatmentName = it.treatmentName ?: "",
                type = it.type ?: "",
                fieldName = it.fieldName ?: "",
                plotName = it.plotName ?: "",
                startTime = it.startTime ?: "",
                endTime = it.endTime ?: "",
                treatmentSeqNum = it.treatmentSeqNum ?: "",
                treatmentBinsCount = 0,
                treatmentScanDropCount = 0,
                frtCultivarName = it.frtCultivarName ?: "",
                treatmentTGroupName = it.treatmentTGroupName ?: "",
                treatmentOptimalDate = it.treatmentOptimalDate ?: "",
                treatmentExecutionRangeDays = it.treatmentExecutionRangeDays ?: 0,
                userId = userId
            )
        }?.let { localDb.insertAllItemTreatmentEntity(it) }
        joinAll()
    }
    // Checked separately from the treatments, so a response with treatments but no delivery
    // details replaces only the treatments, and the reverse.
    if (data?.data?.firstOrNull()?.deliveryDetails?.isNotEmpty() == true) {
        localDb.deleteAllDeliveryBinEntity(userId = userId)
        joinAll()
        // Delivery rows are upserted one at a time, unlike the treatments, which go through one
        // batch insert.
        data.data.firstOrNull()?.deliveryDetails?.forEach {
            localDb.upsertItemDeliveryBinEntity(
                DeliveryBinEntity(
                    driverId = it.driverId ?: 0,
                    driverName = it.driverName ?: "",
                    date = it.date ?: "",
                    delId = it.delId ?: 0,
                    delDepartTime = it.delDepartTime ?: "",
                    delArrivalTime = it.delArrivalTime ?: "",
                    delTruckPlate = it.delTruckPlate ?: "",
                    delComments = it.delComments ?: "",
                    totalBinByDeliveryId = it.totalBinByDeliveryId ?: 0,
                    totalErrorBinByDeliveryId = it.totalErrorBinByDeliveryId ?: 0,
                    totalScannedByDeliveryId = it.totalScannedByDeliveryId ?: 0,
                    totalErrorScannedByDeliveryId = it.totalErrorScannedByDeliveryId ?: 0,
                    userId = userId
                )
            )
        }
    }

}

// Marks the team rows and schedule rows of the given team and julian date as ignored and unsynced.
suspend fun removeAllMemberForCurrentDateAndTeamLeader(
    localDb: DataModelDao,
    teamId: Int?,
    julian: Int,
    userId: Int
) {
    // One snapshot of the user's team rows. Only rows of the given team and julian day that are
    // not already ignored are picked.
    val getCurrentTeamList =
        localDb.getAllTeamByUserIdEntity(userId = userId).firstOrNull().orEmpty().filter {
            // A null teamId makes let return null, and null == true is false, so nothing matches
            // and nothing is changed.
            teamId?.let { it1 -> it.teamId == it1 } == true &&
                    it.julianDate == julian
                    && it.isIgnored == 0
        }
    val getCurrentTeamMemberCustSchedList =
        localDb.getAllTeamMemberCustSchedByUserIdEntity(userId = userId).firstOrNull().orEmpty()
            .filter {
                teamId?.let { it1 -> it.teamId == it1 } == true &&
                        it.julianDate == julian
                        && it.isIgnored == 0
            }
    // Each matched row is upserted as a copy that keeps its other fields, now flagged ignored with
    // isUpdated reset to 0.
    getCurrentTeamList.forEach { item ->
        localDb.upsertTeamByUserIdEntity(
            item.copy(
                isUpdated = 0, isIgnored = 1
            )
        )
    }
    getCurrentTeamMemberCustSchedList.forEach { item ->
        localDb.upsertTeamMemberCustSchedByUserIdEntity(
            item.copy(
                isUpdated = 0, isIgnored = 1
            )
        )
    }
}

// Marks the selected member's team row and schedule row as deleted and not synced.
suspend fun removeSingleMemberSelected(localDb : DataModelDao, newItem : MemberItem, userId : Int){
    // Looks up the team row by MemberItem.teamUserEntityId; when no row has that id, find returns
    // null and this table is not written.
    val dbItem = localDb.getAllTeamByUserIdEntity(userId).firstOrNull()?.find { it.id == newItem.teamUserEntityId }
    dbItem?.let {
        val updateTeamList = it.copy(
            isUpdated = 0,
            isIgnored = 1
        )
        localDb.upsertTeamByUserIdEntity(updateTeamList) }
    // Looked up on its own by custSchedId, so one of the two rows can be flagged even when the
    // other is missing.
    val dbTeamItem = localDb.getAllTeamMemberCustSchedByUserIdEntity(userId).firstOrNull()?.find { it.id == newItem.custSchedId }
    dbTeamItem?.let {
        val updateList = it.copy(
            isUpdated = 0,
            isIgnored = 1
        )
        localDb.upsertTeamMemberCustSchedByUserIdEntity(updateList)
    }
}

/**
 * Writes one member into both the schedule table and the team table, in three cases. With no index
 * and empId 0 it creates a member with a generated empId. With no index and a known empId it
 * re-adds that employee. With an index it rewrites the member at that position of
 * memberState.memberList. Every row written has isUpdated = 1, isIgnored = 0, the selected team (0
 * when none) and the julian day of selDate.
 */
suspend fun saveNewMemberToLocalDb(
    state : LeaderState,
    memberState : MemberState,
    ind : Int?,
    t : MembersAtHand,
    localDb : DataModelDao,
    userId : Int
) {
    // ind picks edit against add, and empId 0 marks an employee that has no id yet.
    if(ind == null && t.empId == 0) {//new
        // locally created members get employee ids above this base
        val baseInteger = 2147480000
        // Reads empId from the row returned by the max-id query of each table, with 0 when the
        // query gives nothing.
        val custSchedId = localDb.getMaxIdOfTeamMemberCustSchedByUserIdEntity(userId).firstOrNull()?.empId ?: 0
        val teamUserId = localDb.getMaxIdOfTeamByUserIdEntity(userId).firstOrNull()?.empId ?: 0
        // Raising both values to at least the base keeps generated ids above it. Example: both
        // tables report 120, so maxId is 2147480000 and the new empId is 2147480001.
        val maxIdValTeamMem = if (custSchedId < baseInteger) baseInteger else custSchedId
        val maxIdValTeam = if (teamUserId < baseInteger) baseInteger else teamUserId

        // The larger of the two, so the new id exceeds what both tables hold. Example: schedule
        // max 2147480005 and team max 2147480003 give empId 2147480006.
        val maxId = if (maxIdValTeamMem > maxIdValTeam) maxIdValTeamMem else maxIdValTeam

        // No id is passed, so the entity's default id is used. An empty start or end time in t
        // falls back to the leader's selected start or end.
        val temp = TeamMemberCustSchedByUserIdEntity(
            teamId = state.selTeam?.teamId ?: 0,
            julianDate = longToJulian(state.selDate),
            empId = maxId + 1,
            customStartTime =  t.startTime.ifEmpty { state.selStart },
            customEndTime = t.endTime.ifEmpty { state.selEnd },
            isUpdated = 1,
            isIgnored = 0,
            userId = userId,
            )
        localDb.upsertTeamMemberCustSchedByUserIdEntity(temp)

        // Same team, day and generated empId as the schedule row above, which links the pair.
        // tSheetLineId is 0 because no timesheet line exists yet.
        val teamTemp = TeamByUserIdEntity(
            teamId = state.selTeam?.teamId ?: 0,
            julianDate = longToJulian(state.selDate),
            empId = maxId + 1,
            qrCardId = t.qrCardId,
            tSheetLineId = 0,
            empFirstName = t.empFirstName,
            empLastName = t.empLastName,
            isUpdated = 1,
            isIgnored = 0,
            userId = userId,
            )
        localDb.upsertTeamByUserIdEntity(teamTemp)
    } else if(ind == null){ //added agian
        val temp = TeamMemberCustSchedByUserIdEntity(
            teamId = state.selTeam?.teamId ?: 0,
            julianDate = longToJulian(state.selDate),
            empId = t.empId,
            customStartTime =  t.startTime.ifEmpty { state.selStart },
            customEndTime = t.endTime.ifEmpty { state.selEnd },
            isUpdated = 1,
            isIgnored = 0,
            userId = userId,
            )
        localDb.upsertTeamMemberCustSchedByUserIdEntity(temp)

        val teamTemp = TeamByUserIdEntity(
            teamId = state.selTeam?.teamId ?: 0,
            julianDate = longToJulian(state.selDate),
            empId = t.empId,
            qrCardId = t.qrCardId,
            tSheetLineId = 0,
            empFirstName = t.empFirstName,
            empLastName = t.empLastName,
            isUpdated = 1,
            isIgnored = 0,
            userId = userId,
            )
        localDb.upsertTeamByUserIdEntity(teamTemp)
    } else{
        // getOrNull gives null for an index outside memberList, and then both row ids below fall
        // back to 0.
        val curItem = memberState.memberList.getOrNull(ind)

        // Passing the member's custSchedId as id makes the upsert aim at its existing row. A time
        // missing in t keeps the member's current custom time before falling back to the
        // selection.
        val temp = TeamMemberCustSchedByUserIdEntity(
            id = curItem?.custSchedId ?: 0,
            teamId = state.selTeam?.teamId ?: 0,
            julianDate = longToJulian(state.selDate),
            empId = t.empId,
            customStartTime =  t.startTime.ifEmpty { curItem?.customStartTime ?: state.selStart },
            customEndTime = t.endTime.ifEmpty { curItem?.customEndTime ?: state.selEnd },
            isUpdated = 1,
            isIgnored = 0,
            userId = userId,
            )
        localDb.upsertTeamMemberCustSchedByUserIdEntity(temp)

        // Reuses teamUserEntityId as the row id in the same way, so the member's team row is
        // rewritten with the new card, names and empId.
        val teamTemp = TeamByUserIdEntity(
            id =  curItem?.teamUserEntityId ?: 0,
            teamId = state.selTeam?.teamId ?: 0,
            julianDate = longToJulian(state.selDate),
            empId = t.empId,
            qrCardId = t.qrCardId,
            tSheetLineId = 0,
            empFirstName = t.empFirstName,
            empLastName = t.empLastName,
            isUpdated = 1,
            isIgnored = 0,
            userId = userId,
            )
        localDb.upsertTeamByUserIdEntity(teamTemp)
    }
}

// Team-member database updates: deleting a single saved member, computing the next
// free QR code for today, saving a new member, and clearing today's unmatched members.
suspend fun deleteSingleMember(item: TeamItem, localDb: DataModelDao, userId: Int) {
    // Deletes the TeamSavedEntity rows whose qrCardId equals item.qr and whose timestamp falls on
    // today; rows of earlier days with the same card are kept.
    Log.d("RoomDbUpdateLogic", "saveSingleNewMember:150==11===$item")
    val localDateList = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()

    val curDate = longToDateOnly(System.currentTimeMillis())
    localDateList.forEach {
        // Elvis binds tighter than ==, so this compares with item.qr as Int. A non-numeric qr such
        // as "A1" becomes 0 and matches rows with card 0.
        if (it.qrCardId == item.qr.toIntOrNull() ?: 0) {
            Log.d("RoomDbUpdateLogic", "saveSingleNewMember:150==12===$item")
            // timestamp holds epoch milliseconds as text. An unparsable value becomes 0L, whose
            // date is not today, so such rows are never deleted here.
            val currentDate = longToDateOnly(it.timestamp.toLongOrNull() ?: 0L)
            if (curDate == currentDate) {
                //delete item from DB
                Log.d("RoomDbUpdateLogic", "saveSingleNewMember:150==13===$it")
                localDb.removeItemTeamSavedEntity(it)
            }
        }
    }
}

/**
 * Returns the smallest positive card number unused by today's saved rows. Example: today's cards
 * {1, 2, 4} give "3"; with no rows today the result is "1". Rows from other days do not block a
 * number.
 */
suspend fun getNextAvailableQrCode(localDb: DataModelDao, userId: Int): String {
    val curDate = longToDateOnly(System.currentTimeMillis())
    val localDateList = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()

    val todayList = localDateList.filter {
        longToDateOnly(it.timestamp.toLongOrNull() ?: 0L) == curDate
    }

    val existingIds = todayList.map { it.qrCardId }.toSet()
    var currentId = 1
    while (currentId in existingIds) {
        currentId++
    }

    return currentId.toString()
}

/**
 * Saves one TeamItem as a new TeamSavedEntity stamped with the current time and isEdited = 1. A
 * numeric non-zero qr replaces today's rows for that card. Any other qr gets the next free card
 * number.
 */
suspend fun saveSingleNewMember(item: TeamItem, localDb: DataModelDao, userId: Int) {
    val curLong = System.currentTimeMillis()
    val curDate = longToDateOnly(curLong)
    val localDateList = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()
    // An empty, non-numeric or "0" qr takes the else branch and is given a generated card.
    if ((item.qr.toIntOrNull() ?: 0) != 0) {
        // With a real card, both names must be non-blank. Otherwise nothing is deleted or inserted
        // and the call has no effect.
        if ((item.fName.isNotBlank() && item.lName.isNotBlank())) {
            // Today's rows for this card are removed first, so saving the same card twice in one
            // day leaves one row.
            localDateList.forEach {
                if (it.qrCardId == item.qr.toIntOrNull() ?: 0) {
                    val currentDate = longToDateOnly(it.timestamp.toLongOrNull() ?: 0L)
                    if (curDate == currentDate) {
                        //delete item from DB
                        localDb.removeItemTeamSavedEntity(it)
                    }
                }
            }

            // empId and tSheetLineId come from the item as given, so an edited member keeps its
            // timesheet line.
            val item1 = TeamSavedEntity(
                empId = item.onlyId,
                qrCardId = item.qr.toIntOrNull() ?: 0,
                empFirstName = item.fName,
                empLastName = item.lName,
                timestamp = curLong.toString(),
                tSheetLineId = item.tSheetId,
                isEdited = 1,
                userId = userId
            )
            localDb.insertItemTeamSavedEntity(item1)
        }
    } else {
        // Same search as getNextAvailableQrCode, run on the snapshot already read. Example:
        // today's cards {1, 3} give card 2.
        val todayList = localDateList.filter {
            longToDateOnly(it.timestamp.toLongOrNull() ?: 0L) == curDate
        }
        val existingIds = todayList.map { it.qrCardId }.toSet()
        var currentId = 1
        while (currentId in existingIds) {
            currentId++
        }
        // A generated card has no timesheet line, so tSheetLineId is "". Blank names are not
        // checked on this path.
        val item1 = TeamSavedEntity(
            empId = item.onlyId,
            qrCardId = currentId,
            empFirstName = item.fName,
            empLastName = item.lName,
            timestamp = curLong.toString(),
            tSheetLineId = "",
            isEdited = 1,
            userId = userId
        )
        localDb.insertItemTeamSavedEntity(item1)
    }
}

/**
 * Deletes today's saved members that have no timesheet line and no unsynced harvest scan from
 * today.
 */
suspend fun teamMemberCleared(localDb: DataModelDao, userId: Int) {
    val curDate = longToDateOnly(System.currentTimeMillis())


    //check harvest entry list against the saved team members
    val dropListOfSyncedMembers = localDb.getAllHarvestScanEntity(userId).firstOrNull()?.filter { it.isSynced == 0 }
        ?: emptyList()

    //delete today's members without a timesheet line and without matching harvest entries

    val lllist = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()
            // A row is removed only if all three hold: saved today, tSheetLineId parses to 0 (as
            // "", "0" or non-numeric text do), and no unsynced scan today has employee equal to
            // its card as text. Example: card 5 with tSheetLineId "" and an unsynced scan today
            // with employee "5" is kept.
            val localDateList = lllist
        .filter {
            val matchedDropList = dropListOfSyncedMembers.filter { dropMember ->
                dropMember.employee == it.qrCardId.toString() && longToDateOnly(dropMember.createdAt) == curDate
            }
            (curDate == longToDateOnly(it.timestamp.toLongOrNull() ?: 0L)) && (it.tSheetLineId.toIntOrNull()
                ?: 0) == 0 && matchedDropList.isEmpty()
        }

    // All rows picked are removed in a single DAO call; an empty list removes nothing.
    localDb.removeMatchedItemTeamSavedEntity(localDateList)
}

/**
 * Load the ApiTeam to today saved team list
 */
suspend fun loadApiTeamToTodayTeam(apiData: List<LastTeamMemberData>, localDb: DataModelDao, userId: Int) {
    val curLong = System.currentTimeMillis()
    val curDate = longToDateOnly(curLong)

    // Drop the rows already saved for today before inserting the API team
    val localDateList = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()
    // Rows from earlier days stay, so only today's list is rebuilt from the API.
    localDateList.forEach {
        val logDate = longToDateOnly(it.timestamp.toLongOrNull() ?: 0L)
        if(curDate == logDate)
        localDb.removeItemTeamSavedEntity(it)
    }

    // API entries with a blank or missing first or last name are skipped.
    apiData.forEach {
        val empFirstName = it.empFirstName ?: ""
        val empLastName = it.empLastName ?: ""
        // The value read is the timesheet line id and is normalised through Int: "12" stays "12",
        // while null or "ab" become "0". isEdited = 0 marks these rows as loaded, unlike the user
        // saves, which write 1.
        val qrId = it.tSheetLineId ?: "0"

        if(empFirstName.isNotBlank() && empLastName.isNotBlank()) {
            localDb.insertItemTeamSavedEntity(
                TeamSavedEntity(
                    empId = it.empId ?: 0,
                    qrCardId = it.qrCardId ?: 0,
                    empFirstName = empFirstName,
                    empLastName = empLastName,
                    timestamp = curLong.toString(),
                    tSheetLineId = (qrId.toIntOrNull() ?: 0).toString(),
                    isEdited = 0,
                    userId = userId
                )
            )
        }
    }
}

/**
 * Get the Today add to Team List
 */
suspend fun getTodaySavedTeamList(
    localDb: DataModelDao,
    tag: Int,
    isBracelet: Boolean,
    isForListing: Boolean,
    userId: Int
) : List<TeamItem> {

    // Today's rows, mapped to TeamItem, where isEdited 1 becomes true.
    val alreadyAvailList = ArrayList<TeamItem>()
    val curDate = longToDateOnly(System.currentTimeMillis())

    val localDateList = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()

    // For bracelets only entries with a first name are listed
    val list = localDateList.filter {
        val logDate = longToDateOnly(it.timestamp.toLongOrNull() ?: 0L)
        // When isBracelet is false every row of today passes; when true, rows with an empty first
        // name are dropped.
        val condition = !isBracelet || it.empFirstName.isNotEmpty()
        logDate == curDate && condition
    }.map {
        TeamItem(
            onlyId = it.empId,
            fName = it.empFirstName,
            lName = it.empLastName,
            qr = it.qrCardId.toString(),
            tSheetId = it.tSheetLineId,
            isEdited = it.isEdited == 1
        )
    }

    alreadyAvailList.addAll(list)

    // Sorts by qr as a number. compareValues puts null first, so a non-numeric qr lands ahead.
    // Example: "3", "x", "1" come out as "x", "1", "3".
    return alreadyAvailList.toList().sortedWith(Comparator { p1, p2 ->
            compareValues(p1.qr.toIntOrNull(), p2.qr.toIntOrNull())
        })
}

/**
 * Clear and Insert Api Employee List
 */
suspend fun clearAndInsertApiEmployeeList(list55: List<EmployeeData>, localDb: DataModelDao, userId: Int) {

    // All of the user's employee rows are removed first, so an empty list55 leaves the table
    // empty. Each employee is then inserted one by one, with nulls stored as 0 or "".
    localDb.deleteAllEmployeeApiEntity(userId)
    joinAll()
    list55.forEach {
        localDb.insertItemEmployeeApiEntity(EmployeeEntity (
            empId = it.empId ?: 0,
            empFirstName = it.empFirstName ?: "",
            empLastName = it.empLastName ?: "",
            empGovernmentId = it.empGovernmentId ?: "",
            empTaxId = it.empTaxId ?: "",
            empPersonalPhone = it.empPersonalPhone ?: "",
            userId = userId
        ))
    }
}

/**
 * Clear and Insert Api Team List
 */
suspend fun clearAndInsertApiTeamList(list9i: List<LastTeamMemberData>, localDb: DataModelDao, userId: Int) {

    // Same clear-then-fill as the employee list, but written with a single batch insert.
    localDb.deleteAllTeamApiEntity(userId)
    joinAll()
    localDb.insertAllItemTeamApiEntity(list9i.map {
        TeamApiEntity(
            empId = it.empId ?: 0,
            qrCardId = it.qrCardId ?: 0,
            empFirstName = it.empFirstName ?: "",
            empLastName = it.empLastName ?: "",
            tSheetLineId = it.tSheetLineId ?: "", userId = userId
        )
    })
}

/**
 * Replaces the locally stored leader data for userId with the contents of data. If data is null,
 * or one of its lists is null, orEmpty() turns it into an empty loop (null items are skipped). The
 * tables are then only cleared and nothing is written.
 */
suspend fun saveLeaderDataLocally(
    data: CommonTeamLeaderBaseData?,
    localDb: DataModelDao,
    userId: Int
) {

    // Clear the previously stored data of this user
    localDb.deleteApiOnlyInstantiatedTeamByUserEntity(userId)
    // The six tables cleared with deleteApiOnly calls are the six refilled below after an
    // existence check. The others are cleared with deleteAll calls and refilled with no check.
    localDb.deleteApiOnlyTreatmentByUserIdEntity(userId)
    localDb.deleteApiOnlyTeamMemberPerformByUserIdEntity(userId)
    localDb.deleteApiOnlyMachineryUsedEntity(userId)

    localDb.deleteApiOnlyTeamByUserIdEntity(userId)
    localDb.deleteApiOnlyTeamMemberCustSchedByUserIdEntity(userId)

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

    // Key is team, julian day and employee, with nulls taken as 0. A row still present for that
    // key is left as it is. Because each insert lands before the next check, the first item for a
    // key in one response wins.
    for (item in data?.teamMemberCustSchedByUserId.orEmpty().filterNotNull()) {
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0
        val empId = item.empId ?: 0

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
                isUpdated = 0,
                isIgnored = 0,
                userId = userId
            )
            localDb.upsertTeamMemberCustSchedByUserIdEntity(entity)
        }
    }

    // Team rows use the same three-part key and skip rule. Here tSheetLineId is numeric and
    // defaults to 0.
    for (item in data?.teamByUserId.orEmpty().filterNotNull()) {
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
                isUpdated = 0,
                isIgnored = 0,
                userId = userId
            )
            localDb.upsertTeamByUserIdEntity(entity)
        }
    }

    for (item in data?.teamMemberPerformByUserId.orEmpty().filterNotNull()) {
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0
        val empId = item.empId ?: 0

        val exists = localDb.doesTeamMemberPerformByUserIdEntityExist(
            teamId, julianDate, empId, userId
        ).firstOrNull()

        // Unlike the other checked tables, these rows are written with isExisting = 1.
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
                isUpdated = 0,
                isExisting = 1,
                userId = userId
            )
            localDb.upsertTeamMemberPerformByUserIdEntity(entity)
        }
    }

    // From here on, lookup tables are written with no existence check. Each non-null item is
    // upserted with nulls replaced by 0 or "".
    for (item in data?.treatmentGroupDropdown.orEmpty().filterNotNull()) {
        val entity = TreatmentGroupDropdownEntity(
            treatmentGroupId = item.treatmentGroupId ?: 0,
            treatmentGroupName = item.treatmentGroupName.orEmpty(),
            userId = userId
        )
        localDb.upsertTreatmentGroupDropdownEntity(entity)
    }

    for (item in data?.allAvailableTrailers.orEmpty().filterNotNull()) {
        val entity = AllAvailableTrailersEntity(
            trailerId = item.trailerId ?: 0,
            trailerName = item.trailerName.orEmpty(),
            trailerPlate = item.trailerPlate.orEmpty(),
            userId = userId
        )
        localDb.upsertAllAvailableTrailersEntity(entity)
    }

    for (item in data?.allAvailableVehicles.orEmpty().filterNotNull()) {
        val entity = AllAvailableVehiclesEntity(
            vehicleId = item.vehicleId ?: 0,
            vehicleName = item.vehicleName.orEmpty(),
            vehiclePlate = item.vehiclePlate.orEmpty(),
            userId = userId
        )
        localDb.upsertAllAvailableVehiclesEntity(entity)
    }

    for (item in data?.chemicalInfo.orEmpty().filterNotNull()) {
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

    // Only the julian date of each approved timesheet is stored.
    for (item in data?.datesForApprovedStatus.orEmpty().filterNotNull()) {
        val entity = DatesForApprovedStatusEntity(
            tSheetJDate = item.tSheetJDate ?: 0,
            userId = userId
        )
        localDb.upsertDatesForApprovedStatusEntity(entity)
    }

    // Keyed by team and julian day only, so one machinery row is kept per team per day.
    for (item in data?.machineryUsed.orEmpty().filterNotNull()) {
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0

        val exists = localDb.doesMachineryUsedEntityExist(
            teamId, julianDate, userId
        ).firstOrNull()

        if (exists.isNullOrEmpty()) {
            // The numeric readings are stored as text. Example: 12.5 becomes "12.5" and null
            // becomes "0.0".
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
                isUpdated = 0,
                userId = userId
            )
            localDb.upsertMachineryUsedEntity(entity)
        }
    }

    // Authorisation and performance rows are upserted as they come, with no existence check.
    for (item in data?.teamMemberAuthByUserId.orEmpty().filterNotNull()) {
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

    for (item in data?.teamMemberPerformanceByUserId.orEmpty().filterNotNull()) {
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

    for (item in data?.teams.orEmpty().filterNotNull()) {
        val entity = TeamEntity(
            teamId = item.teamId ?: 0,
            teamName = item.teamName.orEmpty(),
            userId = userId
        )
        localDb.upsertTeamEntity(entity)
    }

    for (item in data?.treatmentGroup.orEmpty().filterNotNull()) {
        val entity = TreatmentGroupEntity(
            treatmentGroupId = item.treatmentGroupId ?: 0,
            treatmentGroupName = item.treatmentGroupName.orEmpty(),
            userId = userId
        )
        localDb.upsertTreatmentGroupEntity(entity)
    }

    for (item in data?.teamLead.orEmpty().filterNotNull()) {
        val entity = TeamLeadEntity(
            empId = item.empId ?: 0,
            empFirstName = item.empFirstName.orEmpty(),
            empLastName = item.empLastName.orEmpty(),
            userId = userId
        )
        localDb.upsertTeamLeadEntity(entity)
    }

    for (item in data?.treatmentInfo.orEmpty().filterNotNull()) {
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

    // Keyed by team and julian day. dropLast(3) trims the last three characters of each time.
    // Example: "07:30:00" becomes "07:30", and anything shorter than three characters becomes "".
    for (item in data?.instanciatedTeamByUser.orEmpty().filterNotNull()) {
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0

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
                isEdited = 0,
                userId = userId
            )
            localDb.upsertInstanciatedTeamByUserEntity(entity)
        }
    }

    // Treatment rows use a five-part key: treatment, group, team, julian day and user. Their times
    // are trimmed with dropLast(3) like the instantiated team.
    for (item in data?.treatmentByUserId.orEmpty().filterNotNull()) {
        val treatmentId = item.treatmentId ?: 0
        val treatmentGroupId = item.treatmentGroupId ?: 0
        val teamId = item.teamId ?: 0
        val julianDate = item.julianDate ?: 0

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
                isIgnored = 0,
                isUpdated = 0,
                userId = userId
            )
            localDb.upsertTreatmentByUserIdEntity(entity)
        }
    }

}

// Room save helpers that write equipment and KPI data to the local database.
// The functions read the current selection from the state, build updated entities and upsert them.
suspend fun saveEquipmentDataLocally(
    localDb: DataModelDao,
    state: LeaderState,
    equipData: EquipmentState,
    userId: Int
) {
    // Takes the first machinery row of the selected team and julian day. With no selected team or
    // no such row, a blank entity is built positionally with userId last.
    val machineInUse = localDb.getAllMachineryUsedEntity(userId).firstOrNull()?.filter {
        it.teamId == state.selTeam?.teamId && it.julianDate == longToJulian(
            state.selDate
        )
    }?.firstOrNull()
        ?: MachineryUsedEntity(
            0, "", "", 0,
            "", "", 0, 0, "", "", "", "",
            "", 0, 0, userId
        )

    // A missing vehicle, trailer or team is stored as "" or 0. isUpdated is set to 1 on every save.
    val newUpdatedMachineData = machineInUse.copy(
        vehiclePlate = equipData.selVehicle?.vehiclePlate
            ?: "",
        vehicleName = equipData.selVehicle?.vehicleName
            ?: "",
        vehicleId = equipData.selVehicle?.vehicleId
            ?: 0,
        trailerPlate = equipData.selTrailer?.trailerPlate
            ?: "",
        trailerName = equipData.selTrailer?.trailerName
            ?: "",
        trailerId = equipData.selTrailer?.trailerId
            ?: 0,
        teamId = state.selTeam?.teamId
            ?: 0,
        machOdometerStart = equipData.odoStart,
        machOdometerEnd = equipData.odoEnd,
        machNozzle = equipData.selNozzle,
        machGear = equipData.selGear,
        machGasUsed = equipData.gasoline,
        julianDate = longToJulian(state.selDate),
        isUpdated = 1
    )
    // The copy keeps every field it does not set, including the found row's id, so an existing row
    // is updated rather than added.
    localDb.upsertMachineryUsedEntity(newUpdatedMachineData)
}

/**
 * Sets one KPI value at itemList[parentInd].treatmentList[childInd].kpis[superChildInd] and stores
 * it. The nested lists are copied level by level, so the state passed in is never changed. All
 * three indices must be in range, as plain indexing throws IndexOutOfBoundsException.
 */
suspend fun saveKpiDataLocally(
    localDb: DataModelDao,
    state: LeaderState,
    s1: String,
    superChildInd: Int,
    childInd: Int,
    parentInd: Int,
    onComplete: (List<LeaderItem>) -> Unit,
    userId: Int
) {
    // Copy of the KPI list with the edited value. The two copies below insert it into the
    // treatment and then into the parent item.
    val updatedLeaderItem1 = state.itemList[parentInd].treatmentList[childInd].kpis.toMutableList()
    updatedLeaderItem1[superChildInd] = updatedLeaderItem1[superChildInd].copy(
        kpiValue = s1
    )
    val updatedLeaderItem2 = state.itemList[parentInd].treatmentList.toMutableList()
    updatedLeaderItem2[childInd] = updatedLeaderItem2[childInd].copy(
        kpis = updatedLeaderItem1
    )
    val updatedLeaderItem3 = state.itemList.toMutableList()
    updatedLeaderItem3[parentInd] = updatedLeaderItem3[parentInd].copy(
        treatmentList = updatedLeaderItem2.toList()
    )

    // Finds the stored performance row by the KPI's localId and prepares an updated copy with
    // isUpdated = 1.
    val item = localDb.getAllTeamMemberPerformByUserIdEntity(userId).firstOrNull()?.find {
        it.id == updatedLeaderItem1[superChildInd].localId
    }?.copy(
        kpiValue = s1, isUpdated = 1
    )

    // An existing KPI with a stored row is updated. A new KPI is inserted. An existing KPI whose
    // row is missing writes nothing, yet the rebuilt list is still returned.
    if (item != null && updatedLeaderItem1[superChildInd].isExisting) {
        localDb.upsertTeamMemberPerformByUserIdEntity(item)
    } else if (!updatedLeaderItem1[superChildInd].isExisting) {
        val fName = getNameF(updatedLeaderItem1[superChildInd].employee)
        val lName = getNameL(updatedLeaderItem1[superChildInd].employee)

        // Built positionally from the selected team and day, the child's treatmentId, the KPI's id
        // and kpiId as Int (0 when not numeric) and the names from getNameF and getNameL.
        val item2 = TeamMemberPerformByUserIdEntity(
            0,
            state.selTeam?.teamId
                ?: 0,
            longToJulian(state.selDate),
            updatedLeaderItem2[childInd].treatmentId,
            0,
            updatedLeaderItem1[superChildInd].id.toIntOrNull()
                ?: 0,
            fName,
            lName,
            updatedLeaderItem1[superChildInd].kpiId.toIntOrNull()
                ?: 0,
            updatedLeaderItem1[superChildInd].treatmentPmuName,
            s1,
            1, 0, userId
        )
        // The upsert's return value becomes the KPI's localId.
        val localId = localDb.upsertTeamMemberPerformByUserIdEntity(item2).toInt()
        // The KPI now names the row stored, so later edits update it; the item list handed on
        // below holds this same list.
        updatedLeaderItem1[superChildInd] = updatedLeaderItem1[superChildInd].copy(localId = localId, isExisting = true)
    }

    joinAll()
    // The caller gets the rebuilt list only after the database writes above.
    onComplete(updatedLeaderItem3.toList())
}

// Suspend functions that rewrite a leader's local treatment rows for the selected date, team and treatment group.

suspend fun removeAllTreatmentAssignedToTreatmentGroup(
    localDb: DataModelDao,
    state: LeaderState,
    parentInd: Int,
    userId: Int
) {
    // Flags every treatment row of the selected day, team and group at parentInd as ignored with
    // isUpdated 0. Rows already ignored are flagged again, since isIgnored is not filtered.
    state.itemList.getOrNull(parentInd).let { item ->
        (
                localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()
                )?.filter {
            (
                    longToJulian(state.selDate) == it.julianDate &&
                            state.selTeam?.teamId == it.teamId &&
                            item?.selGroup?.treatmentGroupId == it.treatmentGroupId
                    )
        }?.forEach { localTreatmentEntityObj ->
            localDb.upsertTreatmentByUserIdEntity(
                localTreatmentEntityObj.copy(
                    isIgnored = 1,
                    isUpdated = 0
                )
            )
        }
    }
}

suspend fun removeChildTreatmentLocally(
    localDb: DataModelDao,
    state: LeaderState,
    parentInd: Int,
    childInd: Int,
    userId: Int
) {
    val item = state.itemList.getOrNull(parentInd)
    val childTreatment = item?.treatmentList?.getOrNull(childInd)
    // Only the first row matching day, team, group and the child's treatmentId is flagged.
    val localTreatment = (
            localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()
            )?.firstOrNull {
        (
                longToJulian(state.selDate) == it.julianDate &&
                        state.selTeam?.teamId == it.teamId &&
                        item?.selGroup?.treatmentGroupId == it.treatmentGroupId &&
                        childTreatment?.treatmentId == it.treatmentId
                )
    }
    localTreatment?.apply {
        localDb.upsertTreatmentByUserIdEntity(
            this.copy(isIgnored = 1, isUpdated = 0)
        )
    }

    // The size is taken from the state before removal, so 1 means the removed child was the
    // group's only treatment.
    if ((item?.treatmentList?.size ?: 0) == 1) {
        // the group's last treatment was removed: keep an empty row for the group on the selected date
        val curJulianDate = longToJulian(state.selDate)
        // A placeholder with treatmentId 0 and isUpdated 1. Its group comes from the removed row,
        // or 0 when no row was found.
        localDb.upsertTreatmentByUserIdEntity(
            TreatmentByUserIdEntity(
                treatmentGroupId = localTreatment?.treatmentGroupId ?: 0,
                teamId = state.selTeam?.teamId ?: 0,
                julianDate = curJulianDate,
                treatmentId = 0,
                startTime = "",
                endTime = "",
                plotName = "",
                fruitCultivarName = "",
                plotFruitSize = 0.0,
                treatmentKpiInvolved = 0,
                treatmentDriverInvolved = 0,
                treatmentChemicalApplication = 0,
                isIgnored = 0,
                isUpdated = 1,
                userId = userId
            )
        )
    }
}

suspend fun saveLeaderTimeLocally(
    localDb: DataModelDao,
    state: LeaderState,
    start: String,
    end: String,
    parentInd: Int,
    childInd: Int,
    userId: Int
) {
    // Sets new start and end times on the first matching treatment row. When none matches, nothing
    // is written.
    val item = state.itemList.getOrNull(parentInd)
    val child = item?.treatmentList?.getOrNull(childInd)
    (
            localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()
            )?.firstOrNull {
        (
                longToJulian(state.selDate) == it.julianDate &&
                        state.selTeam?.teamId == it.teamId &&
                        item?.selGroup?.treatmentGroupId == it.treatmentGroupId &&
                        child?.treatmentId == it.treatmentId
                )
    }
        ?.apply {
            localDb.upsertTreatmentByUserIdEntity(
                this.copy(startTime = start, endTime = end, isUpdated = 1)
            )
        }
}

suspend fun saveLeaderClearAllTimeLocally(localDb: DataModelDao, state: LeaderState, parentInd: Int, userId: Int) {
    // Blanks the times of every treatment under this parent. The table is read again for each
    // child, one query per treatment.
    state.itemList.getOrNull(parentInd)?.let { parentItem ->
        parentItem.treatmentList?.forEach { child ->
            val item = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()?.firstOrNull {
                longToJulian(state.selDate) == it.julianDate &&
                        state.selTeam?.teamId == it.teamId &&
                        parentItem.selGroup?.treatmentGroupId == it.treatmentGroupId &&
                        child.treatmentId == it.treatmentId
            }

            item?.let {
                val updatedItem = it.copy(startTime = "", endTime = "", isUpdated = 1)
                localDb.upsertTreatmentByUserIdEntity(updatedItem)
            }
        }
    }
}

suspend fun saveNewTreatmentSelected(
    localDb: DataModelDao, state: LeaderState, parentIndex: Int, childIndex: Int?, entity: TreatmentInfoEntity,
    userId: Int
) {

    // Replaces the treatment at childIndex in this group with the chosen entity, or adds it when
    // there is no child.
    val parentItem = state.itemList.getOrNull(parentIndex)
    // -2 is out of range for getOrNull, so a null childIndex leaves childItem null.
    val childItem = parentItem?.treatmentList?.getOrNull(childIndex ?: -2)

    // Both lookups read the table before any write. Unlike the helpers above, they compare against
    // team and group with null taken as 0.
    val oldItem = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()?.firstOrNull {
        it.julianDate == longToJulian(state.selDate)
                && it.teamId == (state.selTeam?.teamId ?: 0)
                && it.treatmentGroupId == (parentItem?.selGroup?.treatmentGroupId ?: 0)
                && it.treatmentId == childItem?.treatmentId
    }

    // A row already stored for the chosen treatment, ignored or not, is reused instead of creating
    // a duplicate.
    val newItem = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()?.firstOrNull {
        it.julianDate == longToJulian(state.selDate)
                && it.teamId == (state.selTeam?.teamId ?: 0)
                && it.treatmentGroupId == (parentItem?.selGroup?.treatmentGroupId ?: 0)
                && it.treatmentId == entity.treatmentId
    }

    // mark the old mapped data as deleted
    oldItem?.let {
        val updatedItem = it.copy(isIgnored = 1, isUpdated = 0)
        localDb.upsertTreatmentByUserIdEntity(updatedItem)
    }

    // update the new selected treatment
    val selectedItem = newItem ?: TreatmentByUserIdEntity(
        treatmentGroupId = parentItem?.selGroup?.treatmentGroupId ?: 0,
        teamId = state.selTeam?.teamId ?: 0,
        julianDate = longToJulian(state.selDate),
        treatmentId = entity.treatmentId,
        startTime = state.selStart,
        endTime = state.selEnd,
        plotName = entity.plotName,
        fruitCultivarName = entity.fruitCultivarName,
        plotFruitSize = entity.plotFruitSize,
        treatmentKpiInvolved = entity.treatmentKpiInvolved,
        treatmentDriverInvolved = entity.treatmentDriverInvolved,
        treatmentChemicalApplication = entity.treatmentChemicalApplication,
        isIgnored = 0,
        isUpdated = 1,
        userId = userId
    )
    // Runs after the old row is marked deleted, so picking the same treatment again leaves it with
    // isIgnored = 0. A reused row keeps its own times and isUpdated.
    localDb.upsertTreatmentByUserIdEntity(selectedItem.copy(isIgnored = 0))
}

/**
 * Returns false and writes nothing when the group is already chosen in some item. Otherwise it
 * ignores the rows of the group at index, revives or creates rows for the new group, and returns
 * true.
 */
suspend fun saveNewTreatmentGroupSelected(localDb: DataModelDao, state: LeaderState, item : TreatmentGroupEntity, index: Int, userId: Int) : Boolean {
    val checkExists = state.itemList.firstOrNull {
        item.treatmentGroupId == it.selGroup?.treatmentGroupId
    }
    if (checkExists != null) return false
    // Clear the flags of the entries of the group previously selected at this position
    val resTx = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()?.filter {
        // The group now at index, or the new group when that position has none. In that case the
        // new group's rows are flagged ignored here and then revived below with isUpdated 1.
        val bbId = state.itemList.getOrNull(index)?.selGroup?.treatmentGroupId ?: item.treatmentGroupId
        it.julianDate == longToJulian(state.selDate) && it.teamId == state.selTeam?.teamId && it.treatmentGroupId == bbId
    }
    resTx?.forEach {
        localDb.upsertTreatmentByUserIdEntity(it.copy(isIgnored = 1, isUpdated = 0))
    }
    //Now, check whether we have the treatment selected
    val todayJulian = longToJulian(state.selDate)
    // Read again after the writes above, so rows just flagged are seen in their new state and
    // turned back on.
    val aa2 = localDb.getAllTreatmentByUserIdEntity(userId).firstOrNull()?.filter {
        ((it.treatmentGroupId == item.treatmentGroupId) && (it.julianDate==todayJulian) && ((it.teamId ?: 0) == state.selTeam?.teamId ?: 0))
    } ?: listOf<TreatmentByUserIdEntity>()
    aa2.forEach {
        localDb.upsertTreatmentByUserIdEntity(it.copy(isIgnored = 0, isUpdated = 1))
    }
    // A row created here has isIgnored and isUpdated both 0, unlike the updated rows.
    if (aa2.isEmpty()) {
        // Reached only when the group has no rows on that day and team, and the placeholder below
        // is added.
        Log.d("RoomDbUpdateLogic", "onNewTGroupSelected:Flag>>Flare")
        localDb.upsertTreatmentByUserIdEntity(
            TreatmentByUserIdEntity(
                treatmentGroupId = item.treatmentGroupId,
                teamId = state.selTeam?.teamId ?: 0 ,
                julianDate = todayJulian,
                treatmentId = 0,
                startTime = "",
                endTime = "",
                plotName = "",
                fruitCultivarName = "",
                plotFruitSize = 0.0,
                treatmentKpiInvolved = 0,
                treatmentDriverInvolved = 0,
                treatmentChemicalApplication = 0,
                isIgnored = 0,
                isUpdated = 0,
                userId = userId
            )
        )
    }
    return true
}

/**
 * Stores the leader, start and end of the selected team and day with isEdited 1. It updates the
 * matching row or adds one.
 */
suspend fun saveStartEndTimeForLeader(localDb: DataModelDao, aa: LeaderState, userId: Int) {
    val teamIs = aa.selTeam
    val aa1 = localDb.getAllInstanciatedTeamByUserEntity(userId).firstOrNull() ?: listOf<InstanciatedTeamByUserEntity>()
    val todayJulian = longToJulian(aa.selDate)
    // With no selected team nothing matches, and a new row with teamId 0 is built below.
    val dd = aa1.firstOrNull { (teamIs!=null && it.teamId == teamIs.teamId) && (todayJulian == it.julianDate) }
    val updatedDd = dd?.copy(
        teamLead = aa.selLeader?.empId ?: 0,
        startTime = aa.selStart,
        endTime = aa.selEnd,
        isEdited = 1
    ) ?: InstanciatedTeamByUserEntity(
        teamId = teamIs?.teamId ?: 0,
        julianDate = todayJulian,
        teamLead = aa.selLeader?.empId ?: 0,
        startTime = aa.selStart,
        endTime = aa.selEnd,
        isEdited = 1,
        userId = userId
    )
    localDb.upsertInstanciatedTeamByUserEntity(updatedDd)
}
