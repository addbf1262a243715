package com.drarivel.smartpro.viewmodel.homeViewModel

import android.content.Context
import android.util.Log
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.longToDateOnly
import com.drarivel.smartpro.helper.longToDateTime
import com.drarivel.smartpro.model.SyncTeamHarvestData
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.HarvestScanEntity
import com.drarivel.smartpro.room.TeamSavedEntity
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val TAG = "HomeViewModel"
const val MILLIS_PER_SECOND = 1000L
const val SECONDS_PER_MINUTE = 60L
const val MINUTES_PER_HOUR = 60L
const val HOURS_PER_DAY = 24L
/**
 * 1000 × 60 × 60 × 24 = 86,400,000 ms.
 */
const val MILLIS_PER_DAY = MILLIS_PER_SECOND * SECONDS_PER_MINUTE * MINUTES_PER_HOUR * HOURS_PER_DAY
const val HARVEST_CHUNK_SIZE = 1000
const val API_CALL_DELAY = 50L
var globalLatitude = ""
var globalLongitude = ""
const val NOT_REGISTERED = "NOT REGISTERED"

/**
 * Starts from the pending counts and decrements one for each response match. Returns the summary
 * message with the remaining parent and child counts.
 */
suspend fun onDataOfHarvestIsSyncedInApiAndResponseNeedsToProcess(
    localDb: DataModelDao,
    mainUserId: Int,
    context: Context,
    data: List<SyncTeamHarvestData>,
    allDropList: List<HarvestScanEntity>,
    chunkUuid: String,
    pECount: Int,
    cECount: Int,
    pTCount: Int,
    cTCount: Int
): Triple<String, Int, Int> {
    var pECount1 = pECount
    var cE = cECount
    val dbList = localDb.getAllTeamSavedEntity(mainUserId).firstOrNull() ?: emptyList()
    val t = System.currentTimeMillis()
    Log.d(
        TAG, "callMergedSyncHarvestApi:TestFlowTime>>1>$t"
    )

    val toUpdateParents = mutableListOf<TeamSavedEntity>()
    val toUpdateChildren = mutableListOf<HarvestScanEntity>()

    for (item in data) {
        // A saved team matches when the response julianDate contains the saved timestamp's date
        // and the card ids are equal.
        val parentMatch = dbList.firstOrNull {
            item.julianDate?.contains(
                it.timestamp.toLongOrNull()?.longToDateOnly() ?: ""
            ) == true &&
                    it.qrCardId.toString() == item.qrCardId
        }
        if (parentMatch != null) {
            pECount1--
            toUpdateParents.add(parentMatch)
        }

        item.harvest?.forEach { child ->
            child.scanTimes?.forEach { scan ->
                val childMatch = allDropList.firstOrNull {
                    // A scan matches on bin, treatment and employee card. Its creation time,
                    // formatted as date-time, must equal the scan key.
                    it.binId == child.majorContainer &&
                            it.treatmentId == child.treatmentId &&
                            it.employee == item.qrCardId &&
                            it.createdAt.longToDateTime() == scan.key
                }
                if (childMatch != null) {
                    cE--
                    toUpdateChildren.add(childMatch.copy(uuid = chunkUuid, isSynced = 1))
                }
            }
        }
    }
    Log.d(
        TAG,
        "callMergedSyncHarvestApi:TestFlowTime>>2>${System.currentTimeMillis() - t}"
    )

    // Only matched scans are written back, each marked synced and tagged with this chunk's uuid.
    localDb.upsertItemHarvestScanEntity(toUpdateChildren)
    Log.d(
        TAG,
        "callMergedSyncHarvestApi:TestFlowTime>>3>${System.currentTimeMillis() - t}"
    )

    // Example: pTCount 10 with 3 left unmatched reports 7 synced and 3 failed.
    val msg = context.getString(R.string.team_scan_synced) +
            context.getString(
                R.string.items_synced,
                pTCount - pECount1
            ) + context.getString(R.string.successfully) +
            context.getString(R.string.items_failed, pECount1) + "\n" +
            context.getString(R.string.harvest_scan_synced) +
            context.getString(R.string.items_synced, cTCount - cE) +
            context.getString(R.string.successfully) +
            context.getString(R.string.items_failed, cE)

    return Triple(msg, pECount1, cE)
}

fun HashMap<String, RequestBody>.buildMapItem(s1: String, s2: String) {
    Log.d(TAG, "buildMapItem:$s1:$s2")
    put(s1, s2.createPartFromString())
}

fun Long.formatTimeFlow(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // Output is always in UTC, whatever the device time zone.
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(Date(this))
}
