/*
 * Runs BackgroundSyncWorkManager's doWork through TestListenableWorkerBuilder against a
 * BackendStub and the app's shared Room database. Each test logs in through Backend.logIn so the
 * preferences hold a user id and token, seeds rows under that id, runs the worker with one input
 * flag (syncChanges or isAppOpened), then checks the tables and the requests the stub recorded.
 * setUp puts the stub's address in the smartpro.baseUrl property before any login or worker
 * request, and tearDown stops the stub and removes the property again.
 */
package com.drarivel.smartpro.helper

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.drarivel.smartpro.Backend
import com.drarivel.smartpro.io
import com.drarivel.smartpro.room.BinNumberWithDispatchEntity
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DataModelDatabase
import com.drarivel.smartpro.room.DropEntity
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.room.HarvestScanEntity
import com.drarivel.smartpro.room.TeamLeadListEntity
import com.drarivel.smartpro.room.TeamSavedEntity
import com.drarivel.smartpro.room.TodayBinsEntity
import com.drarivel.smartpro.stub.BackendStub
import com.drarivel.smartpro.viewmodel.homeViewModel.ChunkErrorData
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BackgroundSyncWorkManager as WorkManager builds it, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for each test, so each test gets its own stub and its own
     * record of received requests.
     */
    private val stub = BackendStub()
    private lateinit var dao: DataModelDao

    @Before
    fun setUp() {
        // The stub's address goes into the same property that Backend.start sets, before logIn or
        // the worker sends a request.
        System.setProperty("smartpro.baseUrl", stub.start(0))
        val db = DataModelDatabase.getInstance(context)
        // getInstance hands back one database that outlives a test, so its tables are emptied
        // before each test.
        io { db.clearAllTables() }
        dao = db.getDao()
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("smartpro.baseUrl")
    }

    /**
     * Stores what the app's login stores and returns the managerId, which the tests then use as
     * the user id of every row they seed.
     */
    private fun logIn(user: String, pwd: String, token: String? = null): Int = Backend.logIn(context, user, pwd, token)

    /**
     * doWork is called directly inside io, so the Result comes straight back without WorkManager
     * scheduling anything.
     */
    private fun runWorker(vararg input: Pair<String, Any?>): ListenableWorker.Result = io {
        TestListenableWorkerBuilder<BackgroundSyncWorkManager>(context)
            .setInputData(workDataOf(*input)).build().doWork()
    }

    /** Today's team (cards 12 and 13, no timesheet line yet) and n unsynced scans of it, one second apart. */
    private fun seedHarvest(userId: Int, n: Int) = io {
        // Scan times count from the start of today, not from now, so every scan falls on today
        // even near midnight: with n = 1001 they run from one hour after day start to 1000 seconds
        // later.
        val now = System.currentTimeMillis()
        dao.insertItemTeamSavedEntity(TeamSavedEntity(0, 5002, 12, "Ana", "Rojas", "$now", "0", 0, userId))
        dao.insertItemTeamSavedEntity(TeamSavedEntity(0, 5003, 13, "Jorge", "Pino", "$now", "0", 0, userId))
        val dayStart = now.getDayStartAndEndMilliseconds().first
        // The i % 2 and i % 3 choices spread the scans over two values and over both cards: i = 0
        // gives "10001" on card 13, i = 1 gives "10002" on card 12.
        dao.insertItemHarvestScanEntity((0 until n).map { i ->
            HarvestScanEntity(0, "44", if (i % 2 == 0) "10001" else "10002", if (i % 3 == 0) "13" else "12", "", "6",
                "", "", dayStart + 3_600_000L + i * 1000L, -34.981, -71.238, 0, userId)
        })
    }

    @Test
    fun unsyncedHarvestScansGoUpInChunksAndComeBackSynced() {
        val userId = logIn("harvester", "harvest123")
        // Two requests for 1001 scans means each chunk takes between 501 and 1000 scans, which the
        // assertion below holds the worker to.
        seedHarvest(userId, 1001)

        val result = runWorker("syncChanges" to true)

        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals(2, stub.received("sync-team-and-harvest-data").size)
        val scans = io { dao.getAllHarvestScanEntity(userId).first() }
        assertEquals(1001, scans.size)
        // Scans from both chunks are marked synced once the worker finishes.
        assertTrue(scans.all { it.isSynced == 1 })
    }

    @Test
    fun aLoadersDispatchNamesGetTheirDeliveryId() {
        val userId = logIn("loader", "loader123")
        io {
            // The row starts unsynced, and the worker is expected to send it and write the stub's
            // ids back into it.
            dao.insertBinNumberWithDispatchEntity(
                BinNumberWithDispatchEntity(0, "2", "D1,D2,", "", "", System.currentTimeMillis(), false, userId)
            )
        }

        runWorker("syncChanges" to true)

        val dispatch = io { dao.getAllBinNumberWithDispatchEntity(userId).first() }.single()
        assertEquals("D1,D2,", dispatch.dispatchesName)
        // The ids run on from the seed's earlier deliveries (1 and 2, three dispatches).
        assertEquals("3", dispatch.deliveryId)
        assertEquals("4", dispatch.dispatchId)
        assertTrue(dispatch.isSynced)
    }

    @Test
    fun theDownloadsFillTheEmployeeTeamLeadAndTreatmentTables() {
        val userId = logIn("harvester", "harvest123")

        // isAppOpened instead of syncChanges runs the downloads; nothing is seeded, so the tables
        // hold only what the stub returns.
        runWorker("isAppOpened" to true)

        io {
            assertEquals(8, dao.getAllEmployeeApiEntity(userId).first().size)
            assertEquals(listOf(5001, 5005), dao.getAllTeamLeadListEntity(userId).first().map { it.teamLead })
            assertEquals(listOf(44, 45, 46, 47), dao.getAllTreatmentEntity(userId).first().map { it.treatmentId })
        }
    }

    @Test
    fun aRejectedTokenLeavesTheScansUnsyncedAndReportsThemAllAsErrors() {
        // The given token replaces the one the login returned in the stored preferences, so each
        // request the worker makes carries a token the stub rejects.
        val userId = logIn("harvester", "harvest123", token = "not-a-token")
        seedHarvest(userId, 3)
        io { // what an earlier download stored
            dao.insertAllItemEmployeeApiEntity(listOf(EmployeeEntity(0, 5003, "Jorge", "Pino", "", "", "", userId)))
            dao.insertAllTeamLeadListData(listOf(TeamLeadListEntity(0, 5001, "Ana", "Soto", userId)))
            dao.addAllItemTodayBinsEntity(listOf(TodayBinsEntity(0, 10007, 5, "10:40", "01:20", userId)))
            dao.insertAllDropEntity(listOf(DropEntity(0, "12", "Ana Rojas", "3", "10:15", userId)))
        }

        // The worker still returns Success, reporting the failures in its output data instead of
        // failing.
        val result = runWorker("syncChanges" to true)

        // The view model reads the state and "harvestChunkDataResp" (StartBackGroundChunkErrors.kt)
        assertTrue(result is ListenableWorker.Result.Success)
        // The chunk report travels as a JSON string in the output Data and is decoded with Gson so
        // it can be compared with equals.
        val chunk = Gson().fromJson(result.outputData.getString("harvestChunkDataResp"), ChunkErrorData::class.java)
        assertEquals(ChunkErrorData(2, 3, 2, 3, false), chunk)
        // A refused upload leaves every scan unsynced, so a later run can send them again.
        assertTrue(io { dao.getAllHarvestScanEntity(userId).first() }.all { it.isSynced == 0 })
        // The employee download failed too, so today's team stays as it was saved.
        assertEquals(listOf(12, 13), io { dao.getAllTeamSavedEntity(userId).first() }.map { it.qrCardId })
        // So do the employees, team leads, bins and drops that the failed downloads would have replaced.
        io {
            assertEquals(listOf(5003), dao.getAllEmployeeApiEntity(userId).first().map { it.empId })
            assertEquals(listOf(5001), dao.getAllTeamLeadListEntity(userId).first().map { it.teamLead })
            assertEquals(listOf(10007), dao.getAllTodayBinsEntity(userId).first().map { it.binId })
            assertEquals(listOf("12" to "3"), dao.getAllDropEntity(userId).first().map { it.id to it.drops })
        }
    }
}
