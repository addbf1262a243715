/*
 * Builds a one-off tally of the current user's unsent local rows and hands it back as the
 * WorkManager output Data. doWork reads the user id from preferences, takes the first emission of
 * each DAO flow with firstOrNull, and filters each list by that table's change flags. The counts
 * are then packed under fixed keys. The shown code only reads the database, so running the worker
 * again just recounts. Any exception inside doWork becomes Result.failure with no output Data, so
 * a caller never sees a partial set of counts.
 */
package com.drarivel.smartpro.helper

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DataModelDatabase
import kotlinx.coroutines.flow.firstOrNull

/**
 * Counts the local rows still waiting to be sent, one output key per table, for the home screen's
 * sync counters. A row counts when the matching deleteSynced* query would clear it after upload.
 */
class CountOperationWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Set when the worker is constructed, so anything getInstance or getDao throws happens outside
     * doWork's try/catch.
     */
    val localDb: DataModelDao = DataModelDatabase.getInstance(context).getDao()

    override suspend fun doWork(): Result {
        return try {
            // Every query below is scoped to this id, so rows belonging to other users on the
            // device are never counted.
            val mainUserId = prefGetUserId(context)

            // Harvest and location rows are counted by list size alone, since the query itself
            // picks the rows and no flag is tested here. A flow that ends without emitting counts
            // as 0.
            val harvest = localDb.getAllNotSyncedHarvestScanEntity(mainUserId).firstOrNull()?.size ?: 0
            // Loading rows use an Int isSynced where 0 means unsent, while the leader rows below
            // use a Boolean isSynced.
            val loading = (localDb.getAllLoadingScanEntity(mainUserId).firstOrNull() ?: emptyList())
                .count { it.isSynced == 0 }
            val leaderStartEndTime = (localDb.getAllInstanciatedTeamByUserEntity(mainUserId).firstOrNull() ?: emptyList())
                .count { it.isEdited == 1 }
            // A row with both isUpdated and isIgnored at 1 is still counted once, because count
            // tests each row once. For example, flags (1,0), (0,1) and (1,1) give 3.
            val teamByUserId = (localDb.getAllTeamByUserIdEntity(mainUserId).firstOrNull() ?: emptyList())
                .count { it.isUpdated == 1 || it.isIgnored == 1 }
            val memberCustomerScheduleByUserId =
                (localDb.getAllTeamMemberCustSchedByUserIdEntity(mainUserId).firstOrNull() ?: emptyList())
                    .count { it.isUpdated == 1 || it.isIgnored == 1 }
            val machineryUsed = (localDb.getAllMachineryUsedEntity(mainUserId).firstOrNull() ?: emptyList())
                .count { it.isUpdated == 1 }
            val teamMemberPerformByUserId =
                (localDb.getAllTeamMemberPerformByUserIdEntity(mainUserId).firstOrNull() ?: emptyList())
                    .count { it.isUpdated == 1 }
            val mainTreatmentCount = (localDb.getAllTreatmentByUserIdEntity(mainUserId).firstOrNull() ?: emptyList())
                .count { it.isUpdated == 1 || it.isIgnored == 1 }
            val leaderArr = (localDb.getAllTeamLeadSelectedEntity(mainUserId).firstOrNull() ?: emptyList())
                .count { !it.isSynced }
            // logTable is reported on its own and is left out of unSyncedCount.
            val logTable = localDb.getAllLocationEntity(mainUserId).firstOrNull()?.size ?: 0

            // unSyncedCount sums nine counts, leaving out logTable and the derived
            // localPopupImage. For example, harvest 2 and loading 1 with all others 0 gives 3.
            Result.success(
                workDataOf(
                    "harvest" to harvest,
                    "loading" to loading,
                    "leaderStartEndTime" to leaderStartEndTime,
                    "teamByUserId" to teamByUserId,
                    "memberCustomerScheduleByUserId" to memberCustomerScheduleByUserId,
                    "machineryUsed" to machineryUsed,
                    "teamMemberPerformByUserId" to teamMemberPerformByUserId,
                    // The member popup sends the changed team rows and schedule rows together
                    "localPopupImage" to teamByUserId + memberCustomerScheduleByUserId,
                    "mainTreatmentCount" to mainTreatmentCount,
                    "leaderArr" to leaderArr,
                    "logTable" to logTable,
                    "unSyncedCount" to harvest + loading + leaderStartEndTime + teamByUserId +
                            memberCustomerScheduleByUserId + machineryUsed + teamMemberPerformByUserId +
                            mainTreatmentCount + leaderArr,
                    // The request only runs under a CONNECTED constraint
                    "isOnline" to true
                )
            )
        } catch (e: Exception) {
            // The trace only goes to stderr, and the failed Result carries no counts.
            e.printStackTrace()
            Result.failure()
        }
    }
}
