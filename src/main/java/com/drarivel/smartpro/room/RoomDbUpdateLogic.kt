package com.drarivel.smartpro.room

import com.drarivel.smartpro.model.AllListResp
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.firstOrNull

private const val TAG = "RoomDbUpdateLogic"

// Replaces the stored treatments and delivery bins of the user with those of the API response.
suspend fun saveAllDetailsApiResponseToLocalDb(
    data: AllListResp?, localDb: DataModelDao,
    userId: Int
) {
    // Only the first element of data is read. A null or empty treatment list leaves the stored
    // rows untouched instead of clearing them.
    if (data?.data?.firstOrNull()?.treatments?.isNotEmpty() == true) {
        // Delete before insert so treatments missing from the response do not stay stored for this
        // user.
        localDb.deleteAllTreatmentEntity(userId = userId)
        data.data.firstOrNull()?.treatments?.map {
            // Null fields fall back to 0 or "", and each new row starts with isSynced and
            // isIgnored at 0.
            TreatmentEntity(
                treatmentId = it.treatmentId ?: 0,
                treatmentName = it.treatmentName ?: "",
                treatmentType = it.type ?: "",
                fieldName = it.fieldName ?: "",
                plotName = it.plotName ?: "",
                startTime = it.startTime ?: "",
                endTime = it.endTime ?: "",
                seqNum = it.treatmentSeqNum ?: "",
                isSynced = 0,
                isIgnored = 0,
                frtCultivarName = it.frtCultivarName ?: "",
                groupName = it.treatmentTGroupName ?: "",
                treatmentOptimalDate = it.treatmentOptimalDate ?: "",
                treatmentExecutionRangeDays = it.treatmentExecutionRangeDays ?: 0,
                userId = userId
            )
        }?.let { localDb.insertAllItemTreatmentEntity(it) }
        joinAll()
    }
    // As with treatments, an empty delivery list keeps the existing bins.
    if (data?.data?.firstOrNull()?.deliveryDetails?.isNotEmpty() == true) {
        localDb.deleteAllDeliveryBinEntity(userId = userId)
        joinAll()
        data.data.firstOrNull()?.deliveryDetails?.forEach {
            localDb.upsertItemDeliveryBinEntity(
                DeliveryBinEntity(
                    driverId = it.driverId ?: 0,
                    driverName = it.driverName ?: "",
                    date = it.date ?: "",
                    deliveryId = it.delId ?: 0,
                    departTime = it.delDepartTime ?: "",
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
    // firstOrNull takes only the first emission of the flow; no emission gives an empty list.
    val getCurrentTeamList =
        localDb.getAllTeamByUserIdEntity(userId = userId).firstOrNull().orEmpty().filter {
            // A null teamId matches no row, so nothing is marked. Rows already ignored are
            // skipped.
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
    // copy keeps every other field, so the upsert changes only the two flags.
    getCurrentTeamList.forEach { item ->
        localDb.upsertTeamByUserIdEntity(
            item.copy(
                isSynced = 0, isIgnored = 1
            )
        )
    }
    getCurrentTeamMemberCustSchedList.forEach { item ->
        localDb.upsertTeamMemberCustSchedByUserIdEntity(
            item.copy(
                isSynced = 0, isIgnored = 1
            )
        )
    }
}
