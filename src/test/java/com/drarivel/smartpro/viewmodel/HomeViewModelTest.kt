package com.drarivel.smartpro.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.drarivel.smartpro.Backend
import com.drarivel.smartpro.helper.prefGetDeliveryData
import com.drarivel.smartpro.io
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DataModelDatabase
import com.drarivel.smartpro.room.SystemParameterEntity
import com.drarivel.smartpro.room.TeamSavedEntity
import com.drarivel.smartpro.stub.BackendStub
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.useTestWorkManager
import com.drarivel.smartpro.viewmodel.homeViewModel.HomeViewModel
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** HomeViewModel as the home screen gets it, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val stub: BackendStub = Backend.start()
    private lateinit var dao: DataModelDao

    @Before
    fun setUp() {
        val db = DataModelDatabase.getInstance(app)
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
        Backend.awaitMain { vm.screenState.value.sysUserRoleId.isNotEmpty() }
        return vm to userId
    }

    private fun todayMember(qr: Int, userId: Int) = io {
        dao.insertItemTeamSavedEntity(
            TeamSavedEntity(0, 5000 + qr, qr, "F$qr", "L$qr", "${System.currentTimeMillis()}", "0", 0, userId)
        )
    }

    @Test
    fun aHarvestersTypedAndScannedEmployeeStoreDropsAndTheLastThreeHistory() {
        val (vm, userId) = homeAs("harvester", "harvest123")
        listOf(12, 13).forEach { todayMember(it, userId) }
        val events = vm.submitEvents()
        events.onHarvestScanScreenStateUpdate(
            vm.screenState.value.harvestScanScreenState.copy(treatmentHarvest0117 = "44", binIdHarvest = "10001"), 0
        )
        events.onAddHarvestScan("12")
        Backend.awaitMain { vm.screenState.value.harvestScanScreenState.scanHistoryList.size == 1 }
        events.onOpenCamera(CameraEnum.Employee, false)
        events.onQrSelected("13")
        Backend.awaitMain { vm.screenState.value.harvestScanScreenState.scanHistoryList.size == 2 }

        val scans = io { dao.getAllHarvestScanEntity(userId).first() }
        assertEquals(listOf("12" to "10001", "13" to "10001"), scans.map { it.employee to it.binId })
        assertEquals(listOf("44", "44"), scans.map { it.treatmentId })
        assertEquals(listOf("13", "12"), vm.screenState.value.harvestScanScreenState.scanHistoryList.map { it.id })
        assertEquals("F13 L13", vm.screenState.value.harvestScanScreenState.scanHistoryList[0].name)
        assertEquals(listOf("12" to "1", "13" to "1"), io { dao.getAllDropEntity(userId).first() }.map { it.id to it.drops })
    }

    @Test
    fun aScanWithoutATreatmentIsRefusedWithItsMessage() {
        val (vm, userId) = homeAs("harvester", "harvest123")
        todayMember(12, userId)
        vm.submitEvents().onAddHarvestScan("12")
        Backend.awaitMain { vm.userMsg.value.msg.isNotEmpty() }
        assertEquals(app.getString(com.drarivel.smartpro.R.string.please_enter_treatment_to_continue), vm.userMsg.value.msg)
        assertTrue(io { dao.getAllHarvestScanEntity(userId).first() }.isEmpty())
    }

    @Test
    fun theDropsPerBinLimitIsTheBackendsParameterOr48() {
        val (vm, userId) = homeAs("harvester", "harvest123")
        val events = vm.submitEvents()
        assertEquals(48, io { events.getMaxDropCountPerBin() })
        io { dao.addAllSystemParameterEntity(listOf(SystemParameterEntity(0, 4, "Harvest_Maximum_Drops_Per_Bin", "30", userId))) }
        assertEquals(30, io { events.getMaxDropCountPerBin() })
    }

    @Test
    fun clearingTheTeamListRemovesTodaysMembersWithoutDrops() {
        val (vm, userId) = homeAs("harvester", "harvest123")
        listOf(12, 13).forEach { todayMember(it, userId) }
        val events = vm.submitEvents()
        events.updateHarvestTeamList()
        Backend.awaitMain { vm.screenState.value.harvestTeamScreenState.teamList.size == 2 }
        events.onAllTeamMemberCleared()
        Backend.awaitMain { vm.screenState.value.harvestTeamScreenState.teamList.isEmpty() }
        assertTrue(io { dao.getAllTeamSavedEntity(userId).first() }.isEmpty())
        assertEquals("1", vm.screenState.value.harvestTeamScreenState.nextQrId)
    }

    @Test
    fun aLoadersBinIsScannedIntoTheChosenDispatch() {
        val (vm, userId) = homeAs("loader", "loader123")
        val events = vm.submitEvents()
        events.onDispatchNameSelected("D1", "", "", "")
        Backend.awaitMain { vm.screenState.value.loaderBinsScreenState.dispatchLoading == "D1" }
        events.onLoaderBinScreenDataUpdated(
            vm.screenState.value.loaderBinsScreenState.copy(binIdLoading = "10002", binWeight = "300")
        )
        events.onAddLoadingScan()
        Backend.awaitMain { vm.userMsg.value is MsgType.Success }
        val loaded = io { dao.getAllLoadingScanEntity(userId).first() }.single()
        assertEquals(listOf("10002", "D1", "300"), listOf(loaded.binId, loaded.dispatch, loaded.binWeight))

        events.onAddLoadingScan()
        Backend.awaitMain { vm.userMsg.value is MsgType.Error }
        assertEquals(1, io { dao.getAllLoadingScanEntity(userId).first() }.size)
    }

    @Test
    fun theDeliveryDetailsAreStoredAndReadBack() {
        val (vm, _) = homeAs("loader", "loader123")
        val events = vm.submitEvents()
        events.onDataUpdate(
            vm.screenState.value.copy(plateNo = "AB-12", driverId = "77", arrivalTime = "08:10", isTruckDeparted = true, comments = "ok")
        )
        events.updateLocalStoredDeliveryDetails()
        Backend.awaitMain { io { prefGetDeliveryData(app) }.plateNo == "AB-12" }
        events.onDataUpdate(vm.screenState.value.copy(plateNo = "", driverId = "", arrivalTime = "", isTruckDeparted = false, comments = ""))
        events.updateDeliveryDetailsAsPerLocalStored()
        Backend.awaitMain { vm.screenState.value.plateNo == "AB-12" }
        val s = vm.screenState.value
        assertEquals(listOf("77", "08:10", "ok"), listOf(s.driverId, s.arrivalTime, s.comments))
        assertTrue(s.isTruckDeparted)
    }

    /** Lets the sync request that the view model enqueued run (its network constraint counts as met). */
    private fun runEnqueuedSync(vm: HomeViewModel) {
        val workManager = WorkManager.getInstance(app)
        Backend.awaitMain { vm.workUUID?.let { workManager.getWorkInfoById(it).get() } != null }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(vm.workUUID!!)
    }

    @Test
    fun aSecondSyncIsNotRefusedAfterTheFirstHasFinished() {
        useTestWorkManager(app)
        val (vm, _) = homeAs("harvester", "harvest123")
        val events = vm.submitEvents()
        events.syncLocalChanges(false)
        Backend.awaitMain { vm.screenState.value.isBackgroundApiInProgress }
        runEnqueuedSync(vm)
        Backend.awaitMain { !vm.screenState.value.isBackgroundApiInProgress }
        events.syncLocalChanges(false)
        Backend.awaitMain { vm.screenState.value.isBackgroundApiInProgress }
        assertFalse(vm.userMsg.value.msg.startsWith("Please wait"))
    }
}
