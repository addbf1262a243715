package com.drarivel.smartpro.room

import android.util.Log
import com.drarivel.smartpro.helper.longToDateOnly
import com.drarivel.smartpro.viewmodel.TeamItem
import kotlinx.coroutines.flow.firstOrNull

// Team-member database updates: deleting a single saved member, computing the next
// free QR code for today, saving a new member, and clearing today's unmatched members.
suspend fun deleteSingleMember(item: TeamItem, localDb: DataModelDao, userId: Int) {
    Log.d("RoomDbUpdateLogic", "saveSingleNewMember:150==11===$item")
    val localDateList = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()

    val curDate = longToDateOnly(System.currentTimeMillis())
    localDateList.forEach {
        if (it.qrCardId == item.qr.toIntOrNull() ?: 0) {
            Log.d("RoomDbUpdateLogic", "saveSingleNewMember:150==12===$item")
            val currentDate = longToDateOnly(it.timestamp.toLongOrNull() ?: 0L)
            // Only today's records for this QR are deleted; older days are kept.
            if (curDate == currentDate) {
                //delete item from DB
                Log.d("RoomDbUpdateLogic", "saveSingleNewMember:150==13===$it")
                localDb.removeItemTeamSavedEntity(it)
            }
        }
    }
}

suspend fun getNextAvailableQrCode(localDb: DataModelDao, userId: Int): String {
    val curDate = longToDateOnly(System.currentTimeMillis())
    val localDateList = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()

    val todayList = localDateList.filter {
        // An unparsable timestamp falls back to 0, which never dates to today, so such records are
        // never counted.
        longToDateOnly(it.timestamp.toLongOrNull() ?: 0L) == curDate
    }

    val existingIds = todayList.map { it.qrCardId }.toSet()
    var currentId = 1
    // Returns the smallest positive id not used today: today's ids {1, 2, 4} give "3", and no
    // records today give "1".
    while (currentId in existingIds) {
        currentId++
    }

    return currentId.toString()
}

suspend fun saveSingleNewMember(item: TeamItem, localDb: DataModelDao, userId: Int) {
    val curLong = System.currentTimeMillis()
    val curDate = longToDateOnly(curLong)
    val localDateList = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()
    if ((item.qr.toIntOrNull() ?: 0) != 0) {
        // With a real QR but a blank first or last name, nothing is removed or saved.
        if ((item.fName.isNotBlank() && item.lName.isNotBlank())) {
            // Removing today's record with the same QR first keeps one record per QR per day;
            // records from other days stay.
            localDateList.forEach {
                if (it.qrCardId == item.qr.toIntOrNull() ?: 0) {
                    val currentDate = longToDateOnly(it.timestamp.toLongOrNull() ?: 0L)
                    if (curDate == currentDate) {
                        //delete item from DB
                        localDb.removeItemTeamSavedEntity(it)
                    }
                }
            }

            val item1 = TeamSavedEntity(
                onlineItemId = item.onlyId,
                qrCardId = item.qr.toIntOrNull() ?: 0,
                firstName = item.fName,
                lastName = item.lName,
                timestamp = curLong.toString(),
                tSheetLineId = item.tSheetId,
                sentStatus = 1,
                userId = userId,
                isSynced = 1
            )
            localDb.insertItemTeamSavedEntity(item1)
        }
    } else {
        // A QR of 0 or a non-numeric QR gets the smallest id not yet used today, as in
        // getNextAvailableQrCode.
        val todayList = localDateList.filter {
            longToDateOnly(it.timestamp.toLongOrNull() ?: 0L) == curDate
        }
        val existingIds = todayList.map { it.qrCardId }.toSet()
        var currentId = 1
        while (currentId in existingIds) {
            currentId++
        }
        val item1 = TeamSavedEntity(
            onlineItemId = item.onlyId,
            qrCardId = currentId,
            firstName = item.fName,
            lastName = item.lName,
            timestamp = curLong.toString(),
            tSheetLineId = "",
            sentStatus = 1,
            userId = userId,
            isSynced = 1
        )
        localDb.insertItemTeamSavedEntity(item1)
    }
}

suspend fun teamMemberCleared(localDb: DataModelDao, userId: Int) {
    val curDate = longToDateOnly(System.currentTimeMillis())


    //check harvest entry list against the saved team members
    val dropListOfSyncedMembers = localDb.getAllHarvestScanEntity(userId).firstOrNull()?.filter { it.isSynced == 0 }
        ?: emptyList()

    //delete today's members without a timesheet line and without matching harvest entries

    val lllist = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()
            val localDateList = lllist
        .filter {
            // Only unsynced harvest entries created today are matched, by comparing the employee
            // field with the QR id as text.
            val matchedDropList = dropListOfSyncedMembers.filter { dropMember ->
                dropMember.employee == it.qrCardId.toString() && longToDateOnly(dropMember.createdAt) == curDate
            }
            (curDate == longToDateOnly(it.timestamp.toLongOrNull() ?: 0L)) && (it.tSheetLineId.toIntOrNull()
                ?: 0) == 0 && matchedDropList.isEmpty()
        }

    localDb.removeMatchedItemTeamSavedEntity(localDateList)
}
