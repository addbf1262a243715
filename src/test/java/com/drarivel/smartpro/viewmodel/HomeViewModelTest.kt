/*
 * Robolectric tests that run HomeViewModel against a BackendStub. Each test logs in through
 * Backend.logIn, builds the view model and waits on the main thread until the user's role has
 * reached its screen state. Only after that does it drive the view model through submitEvents.
 * setUp empties the Room database, so no system parameter from an earlier test remains.
 */
package com.drarivel.smartpro.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.drarivel.smartpro.Backend
import com.drarivel.smartpro.io
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DataModelDatabase
import com.drarivel.smartpro.room.SystemParameterEntity
import com.drarivel.smartpro.stub.BackendStub
import com.drarivel.smartpro.useTestWorkManager
import com.drarivel.smartpro.viewmodel.homeViewModel.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** HomeViewModel as the home screen gets it, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new instance for each test, so each test gets its own stub, and tearDown
     * stops it.
     */
    private val stub: BackendStub = Backend.start()
    private lateinit var dao: DataModelDao

    @Before
    fun setUp() {
        val db = DataModelDatabase.getInstance(app)
        // Runs inside io because Room's clearAllTables may not be called on the main thread.
        io { db.clearAllTables() }
        dao = db.getDao()
    }

    @After
    fun tearDown() {
        stub.stop()
    }

    private fun homeAs(user: String, pwd: String): Pair<HomeViewModel, Int> {
        val userId = Backend.logIn(app, user, pwd)
        val vm = HomeViewModel(app)
        // Returns only once sysUserRoleId is filled, so the logged-in user has reached the screen
        // state.
        Backend.awaitMain { vm.screenState.value.sysUserRoleId.isNotEmpty() }
        return vm to userId
    }

    @Test
    fun theDropsPerBinLimitIsTheBackendsParameterOr48() {
        val (vm, userId) = homeAs("harvester", "harvest123")
        val events = vm.submitEvents()
        assertEquals(48, io { events.getMaxDropCountPerBin() })
        // With no stored row the limit is 48. Once this row with value "30" is stored for the
        // user, the same events object gives 30.
        io { dao.addAllSystemParameterEntity(listOf(SystemParameterEntity(0, 4, "Harvest_Maximum_Drops_Per_Bin", "30", userId))) }
        assertEquals(30, io { events.getMaxDropCountPerBin() })
    }

    /** Lets the sync request that the view model enqueued run (its network constraint counts as met). */
    private fun runEnqueuedSync(vm: HomeViewModel) {
        val workManager = WorkManager.getInstance(app)
        // Waits until WorkManager holds the request whose id the view model stored, before the
        // test driver is given that id.
        Backend.awaitMain { vm.workUUID?.let { workManager.getWorkInfoById(it).get() } != null }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(vm.workUUID!!)
    }

    @Test
    fun aSecondSyncIsNotRefusedAfterTheFirstHasFinished() {
        useTestWorkManager(app)
        val (vm, _) = homeAs("harvester", "harvest123")
        val events = vm.submitEvents()
        events.syncLocalChanges(false)
        // The first sync must be seen running and then finished before the second call. The
        // assertion then checks that the second call was not answered with "Please wait".
        Backend.awaitMain { vm.screenState.value.isBackgroundApiInProgress }
        runEnqueuedSync(vm)
        Backend.awaitMain { !vm.screenState.value.isBackgroundApiInProgress }
        events.syncLocalChanges(false)
        Backend.awaitMain { vm.screenState.value.isBackgroundApiInProgress }
        assertFalse(vm.userMsg.value.msg.startsWith("Please wait"))
    }
}
