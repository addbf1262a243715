package com.drarivel.smartpro.ui.homePages.harvestModule

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.nfc.INfcTag
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TransceiveResult
import android.nfc.tech.Ndef
import android.nfc.tech.NfcA
import android.nfc.tech.TagTechnology
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.drarivel.smartpro.Backend
import com.drarivel.smartpro.awaitNode
import com.drarivel.smartpro.R
import com.drarivel.smartpro.helper.BackgroundSyncWorkManager
import com.drarivel.smartpro.idle
import com.drarivel.smartpro.io
import com.drarivel.smartpro.pump
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DataModelDatabase
import com.drarivel.smartpro.room.EmployeeEntity
import com.drarivel.smartpro.room.DropEntity
import com.drarivel.smartpro.room.TeamSavedEntity
import com.drarivel.smartpro.room.TodayBinsEntity
import com.drarivel.smartpro.startManifestProviders
import com.drarivel.smartpro.stub.BackendStub
import com.drarivel.smartpro.ui.NavGraphs
import com.drarivel.smartpro.ui.component.ScreenType
import com.drarivel.smartpro.ui.destinations.CameraScreenDestination
import com.drarivel.smartpro.ui.destinations.HomeScreenDestination
import com.drarivel.smartpro.useTestWorkManager
import com.drarivel.smartpro.viewmodel.CameraEnum
import com.drarivel.smartpro.viewmodel.HomeState
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.homeViewModel.HomeViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.scope.resultBackNavigator
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter

/** The harvester's four tabs as the home screen shows them, on HomeViewModel against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HarvestModuleTest {
    @get:Rule
    val rule = createComposeRule() // v2: effects resume on the main thread, as on a device

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val stub: BackendStub = Backend.start()
    private lateinit var dao: DataModelDao
    private lateinit var vm: HomeViewModel
    private lateinit var events: HomeViewModelEvents
    private var userId = 0

    @Before
    fun setUp() {
        useTestWorkManager(app)
        val db = DataModelDatabase.getInstance(app)
        io { db.clearAllTables() }
        dao = db.getDao()
        userId = Backend.logIn(app, "harvester", "harvest123")
    }

    @After
    fun tearDown() {
        stub.stop()
    }

    /**
     * Waits for the view model to fill what the test needs ([filled]), then shows the harvest tabs on [tab] the
     * way the home screen does: its tab switch writes back a copy of the whole state.
     */
    private fun showHarvest(tab: ScreenType, filled: HomeState.() -> Boolean = { true }) {
        vm = HomeViewModel(app)
        Backend.awaitMain { vm.screenState.value.run { sysUserRoleId.isNotEmpty() && filled() } }
        events = vm.submitEvents()
        events.onDataUpdate(vm.screenState.value.copy(screenType = tab))
        rule.setContent {
            val screenState = vm.screenState.collectAsState()
            val event = remember { events }
            HarvestTeamDesign(state = screenState.value, event = event)
        }
        rule.idle()
    }

    /** Runs the main looper and the composition's clock (the screen's effects delay on it) until [done] holds. */
    private fun awaitUi(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out:\n" + rule.onRoot().printToString() }
            rule.pump()
        }
        rule.idle()
    }

    private fun todayMember(qr: Int) = io {
        dao.insertItemTeamSavedEntity(TeamSavedEntity(0, 5000 + qr, qr, "F$qr", "L$qr", "${System.currentTimeMillis()}", "0", 0, userId))
    }

    private fun scans() = io { dao.getAllHarvestScanEntity(userId).first() }

    /** The downloads of an app start: employees, team leads, treatments and their plot polygons. */
    private fun downloadReferenceData() = io {
        TestListenableWorkerBuilder<BackgroundSyncWorkManager>(app).setInputData(workDataOf("isAppOpened" to true)).build().doWork()
    }

    private fun typeHarvester(id: String) {
        // The treatment picker's bin id field comes first, then the harvester field.
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement(id)
        rule.idle()
    }

    @Test
    fun aTypedHarvesterGetsADropAfterATreatmentAndABinAreChosen() {
        downloadReferenceData()
        todayMember(12)
        showHarvest(ScreenType.HARVEST_SCAN)

        // What a tap on the treatment field does: the sheet opens with the day's treatments.
        events.onTreatmentBottomSheetOpened()
        awaitUi { vm.screenState.value.harvestScanScreenState.openBottomSheetForTreatmentPick }
        rule.awaitNode(hasText("44"))
        rule.onNodeWithText("44").performClick()
        awaitUi { vm.screenState.value.harvestScanScreenState.treatmentHarvest == "44" }
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("10001")
        awaitUi { vm.screenState.value.harvestScanScreenState.binIdHarvest == "10001" }

        typeHarvester("12")
        rule.onNodeWithText("Save drop").performClick()
        awaitUi { scans().isNotEmpty() }

        assertEquals(listOf(Triple("12", "44", "10001")), scans().map { Triple(it.employee, it.treatmentId, it.binId) })
        awaitUi { vm.screenState.value.harvestScanScreenState.scanHistoryList.isNotEmpty() }
        rule.onNodeWithText("F12 L12").assertExists()
        // The Unsynced column counts the unsent drop: in the bin, the team's bins and the device.
        awaitUi { with(vm.screenState.value.harvestScanScreenState) { listOf(dropThisBinUnSync, binsThisTeamUnSync, dropThisDeviceUnSync) == listOf(1, 1, 1) } }

        // A bin scanned next shows its own unsent drops, not those of the bin shown before.
        events.onOpenCamera(CameraEnum.BinIdHarvest, false)
        events.onQrSelected("10002")
        awaitUi { vm.screenState.value.harvestScanScreenState.binIdHarvest == "10002" }
        assertEquals("0", vm.screenState.value.harvestScanScreenState.dropInBinCount)
    }

    @Test
    fun aDropIsRefusedWithoutATreatmentWithoutABinAndForAnIdTooLarge() {
        todayMember(12)
        showHarvest(ScreenType.HARVEST_SCAN)

        typeHarvester("12")
        rule.onNodeWithText("Save drop").performClick()
        awaitUi { vm.userMsg.value.msg.isNotEmpty() }
        assertEquals(app.getString(R.string.please_enter_treatment_to_continue), vm.userMsg.value.msg)

        events.onHarvestScanScreenStateUpdate(vm.screenState.value.harvestScanScreenState.copy(treatmentHarvest = "44"), 0)
        rule.idle()
        rule.onNodeWithText("Save drop").performClick()
        awaitUi { vm.userMsg.value.msg == app.getString(R.string.please_enter_bin_id_qr_to_continue) }

        events.onHarvestScanScreenStateUpdate(vm.screenState.value.harvestScanScreenState.copy(binIdHarvest = "10001"), 0)
        typeHarvester("123456")
        rule.onNodeWithText("Save drop").performClick()
        awaitUi { vm.screenState.value.harvestScanScreenState.employeeInHarvest.isEmpty() }

        // A code that is no team member's is cleared with the invalid-code message.
        typeHarvester("77")
        rule.onNodeWithText("Save drop").performClick()
        awaitUi { vm.userMsg.value.msg == app.getString(R.string.invalid_qr_code) }
        assertEquals("", vm.screenState.value.harvestScanScreenState.employeeInHarvest)
        assertTrue(scans().isEmpty())
    }

    @Test
    fun theOpenLocksLockTheBinIdAndTheTreatment() {
        showHarvest(ScreenType.HARVEST_SCAN)
        // The treatment's lock and the bin id's lock are the screen's first icons that take a tap.
        val icons = rule.onAllNodes(hasContentDescription("") and hasClickAction(), useUnmergedTree = true)
        icons[1].performClick()
        icons[0].performClick()
        awaitUi { with(vm.screenState.value.harvestScanScreenState) { harvestBinIdLock && harvestTreatmentLock } }

        // Typing into the locked bin id asks to unlock first.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("10002")
        rule.awaitNode(hasText(app.getString(R.string.do_you_want_to_unlock_to_make_changes_two)))
        assertEquals("", vm.screenState.value.harvestScanScreenState.binIdHarvest)
    }

    /** A tag as a bracelet gives it: one NDEF text record, read through a tag service that answers every call. */
    private fun braceletTag(text: String): Tag {
        val extras = Bundle().apply {
            putParcelable(Ndef.EXTRA_NDEF_MSG, NdefMessage(NdefRecord.createTextRecord("en", text)))
            putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 137)
            putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY)
            putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2)
        }
        val service = Proxy.newProxyInstance(INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)) { _, method, _ ->
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> true
                Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as INfcTag
        return Tag(byteArrayOf(4, 1, 2, 3), intArrayOf(TagTechnology.NDEF), arrayOf(extras), 1, 0L, service)
    }

    /** A bracelet without NDEF support, read as raw pages: a UID byte 03 comes before its NDEF TLV (03) on page 4. */
    private fun rawBraceletTag(text: String): Tag {
        val record = NdefRecord.createTextRecord("en", text).toByteArray()
        val pages = ByteArray(64)
        byteArrayOf(4, 3, 0xA1.toByte(), 0x26, 0x10, 0x20, 0x30, 0x40, 0x50, 0x48, 0, 0, 0xE1.toByte(), 0x10, 6, 0).copyInto(pages)
        (byteArrayOf(3, record.size.toByte()) + record + 0xFE.toByte()).copyInto(pages, 16)
        val service = Proxy.newProxyInstance(INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)) { _, method, args ->
            when {
                // READ (30 page) answers four pages
                method.name == "transceive" -> ((args[1] as ByteArray)[1] * 4).let { TransceiveResult(TransceiveResult.RESULT_SUCCESS, pages.copyOfRange(it, it + 16)) }
                method.returnType == Boolean::class.javaPrimitiveType -> true
                method.returnType == Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as INfcTag
        val nfcA = Bundle().apply { putShort(NfcA.EXTRA_SAK, 0); putByteArray(NfcA.EXTRA_ATQA, byteArrayOf(0x44, 0)) }
        return Tag(byteArrayOf(4, 3, 0xA1.toByte(), 0x10, 0x20, 0x30, 0x40), intArrayOf(TagTechnology.NFC_A, TagTechnology.MIFARE_ULTRALIGHT),
            arrayOf(nfcA, Bundle()), 1, 0L, service)
            // Robolectric's connect() leaves the tag unmarked, so the connection that reads check for is set here.
            .apply { setConnectedTechnology(TagTechnology.MIFARE_ULTRALIGHT) }
    }

    /** Holds [tag] to the reader of the scan screen, with treatment 44 and bin 10001 chosen, and gives the drops then recorded. */
    private fun readBracelet(tag: Tag): List<Triple<String, String, String>> {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(app))
        adapter.setEnabled(true)
        todayMember(12)
        showHarvest(ScreenType.HARVEST_SCAN)
        events.onHarvestScanScreenStateUpdate(
            vm.screenState.value.harvestScanScreenState.copy(treatmentHarvest = "44", binIdHarvest = "10001"), 0
        )
        // The reader is enabled a second after the screen resumes.
        awaitUi { adapter.isInReaderMode }

        adapter.dispatchTagDiscovered(tag)
        awaitUi { scans().isNotEmpty() }
        return scans().map { Triple(it.employee, it.treatmentId, it.binId) }
    }

    @Test
    fun aBraceletTagWithANumericTextRecordRecordsADrop() {
        assertEquals(listOf(Triple("12", "44", "10001")), readBracelet(braceletTag("12")))
    }

    @Test
    fun aBraceletTagReadAsRawPagesRecordsADrop() {
        assertEquals(listOf(Triple("12", "44", "10001")), readBracelet(rawBraceletTag("12")))
    }

    @Test
    fun aTeamMemberIsAddedEditedAndDeleted() {
        io { dao.insertAllItemEmployeeApiEntity(listOf(EmployeeEntity(empId = 5003, empFirstName = "Jorge", empLastName = "Pino", empGovernmentId = "", empTaxId = "", empPersonalPhone = "", userId = userId))) }
        showHarvest(ScreenType.HARVEST_TEAM) { harvestTeamScreenState.allEmployeeList.any { it.empFirstName == "Jorge" } }
        // The pickers offer the downloaded employees who are not in the team.
        awaitUi { vm.screenState.value.harvestTeamScreenState.filteredAllEmployeeList.any { it.empFirstName == "Jorge" } }

        // The last row adds a member under the typed names.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("Maria")
        fields[1].performTextReplacement("Lopez")
        rule.idle()
        rule.onNodeWithText("Add new employee").performClick()
        awaitUi { vm.screenState.value.harvestTeamScreenState.teamList.size == 1 }
        assertEquals(listOf("Maria Lopez"), io { dao.getAllTeamSavedEntity(userId).first() }.map { "${it.empFirstName} ${it.empLastName}" })

        // A tap on a name opens the row's picker, filled with the member's names.
        rule.onNodeWithText("Maria").performClick()
        rule.awaitNode(hasText("Maria") and hasSetTextAction())
        rule.onNodeWithText("Maria").performTextReplacement("Marta")
        rule.idle()
        rule.onNodeWithText("Add new employee").performClick()
        awaitUi { vm.screenState.value.harvestTeamScreenState.teamList.singleOrNull()?.fName == "Marta" }
        val edited = io { dao.getAllTeamSavedEntity(userId).first() }.single()
        assertEquals(listOf("1", "Marta", "Lopez"), listOf(edited.qrCardId.toString(), edited.empFirstName, edited.empLastName))

        // The row's close icon deletes a member with no drops.
        rule.onNodeWithText("Marta").onParent().onChildren().filter(hasContentDescription("")).onLast().performClick()
        awaitUi { vm.screenState.value.harvestTeamScreenState.teamList.isEmpty() }
        rule.onNodeWithText("Marta").assertDoesNotExist()
        assertTrue(io { dao.getAllTeamSavedEntity(userId).first() }.isEmpty())
    }

    @Test
    fun theDropsAndBinsTabsListWhatTheDatabaseHolds() {
        io {
            dao.insertAllDropEntity(listOf(DropEntity(0, "12", "Ana Rojas", "3", "10:15", userId)))
            dao.addAllItemTodayBinsEntity(listOf(TodayBinsEntity(0, 10007, 5, "10:40", "01:20", userId)))
        }
        showHarvest(ScreenType.HARVEST_DROPS)
        awaitUi { vm.screenState.value.harvestDropsScreenState.dropEntityList.isNotEmpty() }
        listOf("12", "Ana Rojas", "3", "10:15").forEach { rule.onNodeWithText(it).assertExists() }

        rule.onNodeWithText(app.getString(R.string.bins_u)).performClick()
        awaitUi { vm.screenState.value.harvestBinsScreenState.todayBinsEntityList.isNotEmpty() }
        listOf("BIN ID", "10007", "5", "10:40", "01:20").forEach { rule.onNodeWithText(it).assertExists() }
    }

    @Test
    fun aLocationInsideAPlotOffersItsTreatmentAndYesPicksIt() {
        downloadReferenceData()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        showHarvest(ScreenType.HARVEST_SCAN)

        events.checkLocationPermission(app)
        awaitUi { shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        // The middle of plot 3, where treatment 44 is harvested.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -34.98125; longitude = -71.2385; time = System.currentTimeMillis()
        })
        awaitUi { vm.screenState.value.harvestScanScreenState.locationPlotFirstPickDialogData.isNotEmpty() }
        assertEquals(listOf(44), vm.screenState.value.harvestScanScreenState.locationPlotFirstPickDialogData.map { it.treatmentId })

        rule.awaitNode(hasText(app.getString(R.string.yes)))
        rule.onNodeWithText(app.getString(R.string.yes)).performClick()
        awaitUi { vm.screenState.value.harvestScanScreenState.treatmentHarvest == "44" }
        rule.onNodeWithText(app.getString(R.string.yes)).assertDoesNotExist()
    }

    @Test
    fun aCodeFromTheCameraScreenReachesTheHarvesterField() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        startManifestProviders(app)
        todayMember(12)
        lateinit var nav: NavHostController
        lateinit var camera: ResultBackNavigator<String>
        rule.setContent {
            nav = rememberNavController()
            DestinationsNavHost(navGraph = NavGraphs.root, startRoute = HomeScreenDestination, navController = nav) {
                // The camera screen as the graph shows it; the test keeps the navigator its analyzer hands codes to.
                composable(CameraScreenDestination) {
                    camera = resultBackNavigator()
                    with(CameraScreenDestination) { Content() }
                }
            }
        }
        awaitUi { rule.onAllNodesWithText("Harvester").fetchSemanticsNodes().isNotEmpty() }

        // The QR icon beside the empty harvester field opens the camera screen.
        rule.onAllNodes(hasContentDescription("") and hasClickAction()).onLast().performClick()
        awaitUi { nav.currentDestination?.route == CameraScreenDestination.route }
        // No camera here, so the code goes back the way the screen's analyzer sends it.
        camera.navigateBack("12")
        awaitUi { rule.onAllNodesWithText("12").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(HomeScreenDestination.route, nav.currentDestination?.route)
    }
}
