package com.drarivel.smartpro.room

import com.drarivel.smartpro.helper.longToDateOnly
import com.drarivel.smartpro.model.EmployeeData
import com.drarivel.smartpro.model.LastTeamMemberData
import com.drarivel.smartpro.viewmodel.TeamItem
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll

/**
 * Load the ApiTeam to today saved team list
 */
suspend fun loadApiTeamToTodayTeam(apiData: List<LastTeamMemberData>, localDb: DataModelDao, userId: Int) {
    // One clock reading is reused as every new row's timestamp, so all inserted rows fall on the
    // date compared against here.
    val curLong = System.currentTimeMillis()
    val curDate = longToDateOnly(curLong)

    // Drop the rows already saved for today before inserting the API team
    val localDateList = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()
    localDateList.forEach {
        // An unparsable timestamp becomes 0L, whose date never equals today, so that row is kept.
        val logDate = longToDateOnly(it.timestamp.toLongOrNull() ?: 0L)
        if(curDate == logDate)
        localDb.removeItemTeamSavedEntity(it)
    }

    apiData.forEach {
        val empFirstName = it.empFirstName ?: ""
        val empLastName = it.empLastName ?: ""
        val qrId = it.tSheetLineId ?: "0"

        // Members with a blank first or last name are skipped, not stored with empty names.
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

    val alreadyAvailList = ArrayList<TeamItem>()
    val curDate = longToDateOnly(System.currentTimeMillis())

    val localDateList = localDb.getAllTeamSavedEntity(userId).firstOrNull() ?: emptyList()

    // For bracelets only entries with a first name are listed
    val list = localDateList.filter {
        val logDate = longToDateOnly(it.timestamp.toLongOrNull() ?: 0L)
        // Without bracelets every row saved today is listed.
        val condition = !isBracelet || it.empFirstName.isNotEmpty()
        logDate == curDate && condition
    }.map {
        TeamItem(
            empId = it.empId,
            empFirstName = it.empFirstName,
            empLastName = it.empLastName,
            qr = it.qrCardId.toString(),
            tsLine = it.tSheetLineId,
            isCustomEdited = it.isEdited == 1
        )
    }

    alreadyAvailList.addAll(list)

    // A non-numeric qr parses to null, which compareValues sorts before all numbers.
    return alreadyAvailList.toList().sortedWith(Comparator { p1, p2 ->
            compareValues(p1.qr.toIntOrNull(), p2.qr.toIntOrNull())
        })
}

/**
 * Clear and Insert Api Employee List
 */
suspend fun clearAndInsertApiEmployeeList(list55: List<EmployeeData>, localDb: DataModelDao, userId: Int) {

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

    localDb.deleteAllTeamApiEntity(userId)
    joinAll()
    // Unlike the today team, the line id is stored here exactly as received.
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
