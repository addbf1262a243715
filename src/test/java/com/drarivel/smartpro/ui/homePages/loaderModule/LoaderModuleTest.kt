package com.drarivel.smartpro.ui.homePages.loaderModule

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.drarivel.smartpro.Backend
import com.drarivel.smartpro.R
import com.drarivel.smartpro.awaitNode
import com.drarivel.smartpro.helper.getToken
import com.drarivel.smartpro.helper.longToTimeFull
import com.drarivel.smartpro.helper.prefGetDeliveryData
import com.drarivel.smartpro.helper.prefSetDeliveryData
import com.drarivel.smartpro.idle
import com.drarivel.smartpro.io
import com.drarivel.smartpro.model.LocalDeliveryModel
import com.drarivel.smartpro.retrofit.RetrofitModule
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.room.CollectBinEntity
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DataModelDatabase
import com.drarivel.smartpro.room.TreatmentMapCoordinatesEntity
import com.drarivel.smartpro.runWaitingWork
import com.drarivel.smartpro.stub.BackendStub
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.useTestWorkManager
import com.drarivel.smartpro.viewmodel.HomeViewModelEvents
import com.drarivel.smartpro.viewmodel.homeViewModel.HomeViewModel
import com.drarivel.smartpro.viewmodel.homeViewModel.formatTimeFlow
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.style.sources.GeoJsonSource
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The loader's tabs as the home screen joins them: BinLoaderDesign on HomeViewModel's state and events. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoaderModuleTest {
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
        val db = DataModelDatabase.getInstance(app)
        io { db.clearAllTables() }
        dao = db.getDao()
        userId = Backend.logIn(app, "loader", "loader123")
        // Preferences outlive a test here: no delivery details are stored yet.
        io { prefSetDeliveryData(app, LocalDeliveryModel()) }
        vm = HomeViewModel(app)
        Backend.awaitMain { vm.screenState.value.sysUserRoleId.isNotEmpty() }
        events = vm.submitEvents()
    }

    @After
    fun tearDown() {
        stub.stop()
    }

    private fun str(id: Int) = app.getString(id)

    /** The loader's home with the given tab picked by its title. */
    private fun showTab(title: Int) {
        rule.setContent {
            val state by vm.screenState.collectAsState()
            BinLoaderDesign(state, events)
        }
        tab(title)
    }

    private fun tab(title: Int) {
        rule.onNodeWithText(str(title)).performClick()
        rule.idle()
    }

    /** Clicks [text] once it shows (a dialog or menu may still be on its way). */
    private fun click(text: String) {
        rule.awaitNode(hasText(text))
        rule.onNodeWithText(text).performClick()
        rule.idle()
    }

    /** Matches a dialog's text fields, once the dialog that a click asked for shows them. */
    private fun dialogField(): SemanticsMatcher = (hasSetTextAction() and hasAnyAncestor(isDialog())).also { rule.awaitNode(it) }

    private fun menuItem(text: String) = hasText(text) and hasClickAction() and hasAnyAncestor(isPopup())

    /**
     * Opens the screen's dropdown through its click action and waits for its menu (a popup) to show [items]. A touch
     * that lands while the screen recomposes (its state keeps changing after a bin) restarts the anchor's gesture
     * detector and is dropped.
     */
    private fun openMenu(vararg items: String) {
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.DropdownList)).performSemanticsAction(SemanticsActions.OnClick)
        items.forEach { rule.awaitNode(menuItem(it)) }
    }

    private fun pickInMenu(item: String) {
        openMenu(item)
        rule.onNode(menuItem(item)).performClick()
        rule.idle()
    }

    /** The [n] texts that follow the text [label] on the screen. */
    private fun after(label: Int, n: Int = 1): List<String> {
        val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
        return texts.drop(texts.indexOf(str(label)) + 1).take(n)
    }

    @Test
    fun aCollectedBinIsRegisteredABadIdRefusedAndItsWeightSet() {
        showTab(R.string.collect_u)
        val field = rule.onNode(hasSetTextAction())
        field.performTextInput("1234")
        rule.idle()
        click(str(R.string.save_bin))
        Backend.awaitMain { vm.userMsg.value is MsgType.Error }
        assertEquals(str(R.string.invalid_qr_code), vm.userMsg.value.msg)
        assertEquals(emptyList<CollectBinEntity>(), io { dao.getAllCollectBinEntity(userId).first() })

        field.performTextReplacement("10005")
        rule.idle()
        click(str(R.string.save_bin))
        Backend.awaitMain { vm.userMsg.value is MsgType.Success }
        rule.idle()
        val bin = io { dao.getAllCollectBinEntity(userId).first() }.single()
        assertEquals(10005 to 2, bin.majorContainerId to bin.status)
        rule.onNodeWithText("10005").assertExists()

        // The row of the collection site opens the weight dialog from its weight label.
        click(if (bin.weight.isNotEmpty() && bin.weight != "0") bin.weight + str(R.string.kg_s) else str(R.string.add_weight))
        rule.onNode(dialogField()).performTextReplacement("280")
        click(str(R.string.save_weight))
        Backend.awaitMain { io { dao.getAllCollectBinEntity(userId).first() }.single().weight == "280" }
        // The screen's list follows the table through a flow: wait for the row and the total weight to show it.
        Backend.awaitMain { rule.onAllNodesWithText("280" + str(R.string.kg_s)).fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun theCollectFiguresAverageTheBinsMinutesAndAddUpTheirWeight() {
        // In the field a bin left on the last day (24:00, a full day) and one dropped this minute; at the
        // collection site two bins of the last day, of 40 and 50 kg.
        val now = System.currentTimeMillis()
        io {
            dao.insertCollectBinEntity(CollectBinEntity(0, 10021, 1, "24:00:00", "Team North", -34.981, -71.238, 1, true, "", now, userId))
            dao.insertCollectBinEntity(CollectBinEntity(0, 10022, 1, now.longToTimeFull(), "Team North", -34.981, -71.238, 1, true, "", now, userId))
            dao.insertCollectBinEntity(CollectBinEntity(0, 10023, 1, "24:00:00", "", -34.981, -71.238, 2, false, "40", now, userId))
            dao.insertCollectBinEntity(CollectBinEntity(0, 10024, 1, "24:00:00", "", -34.981, -71.238, 2, false, "50", now, userId))
        }
        showTab(R.string.collect_u)
        Backend.awaitMain { rule.idle(); after(R.string.total_weight) == listOf(app.getString(R.string.kg_with_data, "90")) }
        // Whole minutes: (1440 + 0) / 2 stays 720 should a minute pass meanwhile.
        assertEquals(listOf(app.getString(R.string.min, "720")), after(R.string.avg_min_in_field))
        assertEquals(listOf(app.getString(R.string.min, "1440")), after(R.string.avg_to_arrival))
    }

    @Test
    fun aFieldBinsMapShowsItsPlotsPolygonAndItsPosition() {
        // Plot 3's corners, and an open bin of team 1 inside them.
        val corners = listOf(-34.98 to -71.24, -34.98 to -71.237, -34.9825 to -71.237, -34.9825 to -71.24)
        io {
            dao.addAllTreatmentMapCoordinatesEntity(corners.mapIndexed { i, (lat, lng) ->
                TreatmentMapCoordinatesEntity(0, 44, "Harvest Lapins", 3, 1, i + 1, lat, lng, 1, userId)
            })
            dao.insertCollectBinEntity(CollectBinEntity(0, 10011, 1, "08:15:00", "Team North", -34.981, -71.238, 1, true, "54", System.currentTimeMillis(), userId))
        }
        showTab(R.string.collect_u)
        click(app.getString(R.string.team_three, 1))
        // The plot is looked up off the main thread; the map is shown a second after it is composed.
        Backend.awaitMain { rule.idle(); rule.onAllNodesWithText(str(R.string.farm_not_found)).fetchSemanticsNodes().isEmpty() }
        rule.mainClock.advanceTimeBy(1500)
        rule.idle()

        val roots = Class.forName("android.view.WindowManagerGlobal").let { it.getDeclaredField("mViews").apply { isAccessible = true }.get(it.getMethod("getInstance").invoke(null)) } as List<*>
        val mapView = roots.firstNotNullOf { findMapView(it as View) }
        var map: MapLibreMap? = null
        mapView.getMapAsync { map = it }
        assertTrue(map!!.style!!.getSource("polygon-source-id0") is GeoJsonSource)
        val marker = map!!.markers.single()
        assertEquals("10011", marker.title)
        assertEquals(-34.981 to -71.238, marker.position.latitude to marker.position.longitude)
        // The camera is centred on the plot's bounds, not on the bin.
        assertEquals(-34.98125, map!!.cameraPosition.target.latitude, 1e-9)
        assertEquals(-71.2385, map!!.cameraPosition.target.longitude, 1e-9)
    }

    private fun findMapView(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findMapView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aDispatchOfFourNamesGetsALoadedBinShownInTheLastBinsAndTheTable() {
        // Bins 10002 and 10003 were collected earlier with 48 and 50 kg, which the weight field is given first.
        io {
            dao.insertCollectBinEntity(CollectBinEntity(0, 10002, 0, "09:30:00", "", 0.0, 0.0, 2, false, "48", System.currentTimeMillis(), userId))
            dao.insertCollectBinEntity(CollectBinEntity(0, 10003, 0, "09:40:00", "", 0.0, 0.0, 2, false, "50", System.currentTimeMillis(), userId))
        }
        showTab(R.string.bins_u)
        click(str(R.string.create_new_u))
        val names = rule.onAllNodes(dialogField())
        listOf("D1", "D2", "D3", "D4").forEachIndexed { i, name -> names[i].performTextReplacement(name) }
        click(str(R.string.create_u))
        Backend.awaitMain { io { dao.getAllBinNumberWithDispatchEntity(userId).first() }.isNotEmpty() }
        rule.idle()
        assertEquals("D1,D2,D3,D4", io { dao.getAllBinNumberWithDispatchEntity(userId).first() }.single().dispatchesName)

        // Four names: none is picked for the loader, who picks one in the dropdown (shown once the stored names reach the screen).
        rule.awaitNode(hasText(str(R.string.dispatch_u)))
        val (binField, weightField) = rule.onAllNodes(hasSetTextAction()).let { it[0] to it[1] }
        pickInMenu("D2")
        assertEquals("D2", vm.screenState.value.loaderBinsScreenState.dispatchLoading)
        binField.performTextReplacement("10002")
        rule.idle()
        Backend.awaitMain { vm.screenState.value.loaderBinsScreenState.binWeight == "48" }
        rule.idle()
        weightField.performTextReplacement("300")
        rule.idle()
        click(str(R.string.next_bin))
        Backend.awaitMain { vm.userMsg.value is MsgType.Success }
        val loaded = io { dao.getAllLoadingScanEntity(userId).first() }.single()
        assertEquals(listOf("10002", "D2", "300"), listOf(loaded.binId, loaded.dispatch, loaded.binWeight))

        // The last bins show it; the table counts it for its dispatch once that is picked again.
        Backend.awaitMain { vm.screenState.value.loaderBinsScreenState.last5BinRecords.isNotEmpty() }
        rule.idle()
        rule.onNodeWithText("10002").assertExists()
        rule.onNodeWithText(app.getString(R.string.kg_two, "300")).assertExists()
        // A second bin into D2, picked again, with its own weight.
        pickInMenu("D2")
        binField.performTextReplacement("10003")
        rule.idle()
        Backend.awaitMain { vm.screenState.value.loaderBinsScreenState.binWeight == "50" }
        click(str(R.string.next_bin))
        Backend.awaitMain { io { dao.getAllLoadingScanEntity(userId).first() }.size == 2 }
        pickInMenu("D2")
        // Unsynced, on the server, in all.
        Backend.awaitMain { rule.idle(); after(R.string.bins_this_dispatch_u, 3) == listOf("2", "0", "2") }
        assertEquals(listOf("350", "0", "350"), after(R.string.weight_this_dispatch_u, 3))
    }

    @Test
    fun theStatsTabShowsOpenNotLoadedAndPerDispatchBinsFromTheBackend() {
        // The backend holds a delivery of this loader with bin 10007 loaded into its dispatch D9.
        val api = RetrofitModule.instance
        val token = io { getToken(app) }
        val delivery = api.binWithNumberDispatches(
            token, clientKey = Backend.CLIENT_KEY, partMap = hashMapOf("dispatches_name[0]" to createPartFromString("D9"))
        ).execute().body()!!.data!!.single()
        val load = api.updateMajorCtnrByDelivery(
            token, clientKey = Backend.CLIENT_KEY, partMap = hashMapOf(
                "data[0][julian_date]" to createPartFromString(System.currentTimeMillis().formatTimeFlow()),
                "data[0][major_container_id]" to createPartFromString("10007"),
                "data[0][delivery_id]" to createPartFromString(delivery.deliveryId!!),
                "data[0][dispatch_id]" to createPartFromString(delivery.firstDispatchId!!),
                "data[0][weight]" to createPartFromString("250"),
            )
        ).execute().body()!!
        assertEquals(true, load.data!!.single().status)
        // An open bin in the field (as the collect-bins download stores it) and one at the collection site.
        io {
            dao.insertCollectBinEntity(CollectBinEntity(0, 10011, 1, "08:15:00", "Team North", -34.981, -71.238, 1, true, "54", System.currentTimeMillis(), userId))
            dao.insertCollectBinEntity(CollectBinEntity(0, 10012, 2, "09:30:00", "", -34.981, -71.238, 2, false, "48", System.currentTimeMillis(), userId))
        }

        showTab(R.string.stats)
        Backend.awaitMain { vm.screenState.value.loadedBins.isNotEmpty() }
        rule.idle()
        assertEquals(listOf(10011), vm.screenState.value.notLoadedBinsInField.map { it.binId })
        assertEquals(listOf(10012), vm.screenState.value.notLoadedBinsInCollect.map { it.binId })
        listOf("10011", "54", "10012", "48", "DISPATCH: D9", "10007", "TOTAL BIN: 1", "TOTAL WEIGHT: 250 KG").forEach {
            rule.onNodeWithText(it).assertExists()
        }
        assertEquals(0, rule.onAllNodesWithText(str(R.string.no_data_available)).fetchSemanticsNodes().size)
    }

    @Test
    fun deliveryDetailsSurviveLeavingTheTabAndADepartedTruckNeedsADepartureTime() {
        showTab(R.string.deliv_u)
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("GH-34")
        rule.idle()
        Backend.awaitMain { io { prefGetDeliveryData(app) }.plateNo == "GH-34" }
        tab(R.string.collect_u)
        rule.onNodeWithText("GH-34").assertDoesNotExist()
        tab(R.string.deliv_u)
        Backend.awaitMain { rule.onAllNodesWithText("GH-34").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("GH-34", vm.screenState.value.plateNo)

        events.onDispatchNameSelected("D1", "", "", "")
        Backend.awaitMain { vm.screenState.value.loaderBinsScreenState.dispatchLoading == "D1" }
        click(str(R.string.truck_departed_u))
        assertEquals(true, vm.screenState.value.isTruckDeparted)
        click(str(R.string.update_delivery_info))
        click(str(R.string.yes_continue))
        Backend.awaitMain { vm.userMsg.value is MsgType.Error }
        assertEquals(str(R.string.departure_time_is_required_to_mark_truck_as_departed), vm.userMsg.value.msg)
    }

    @Test
    fun aDriverOfTheEarlierDeliveriesIsPickedAndSentWithTheDelivery() {
        useTestWorkManager(app)
        // The home's refresh downloads the loader's earlier deliveries with their drivers; the screen
        // state is rebuilt once the download ends, and the refresh's loading lasts until then.
        events.refreshGetApiData()
        assertTrue(vm.isLoadingFlag.value)
        // The rebuild keeps both deliveries (the tab switch below writes back a copy of the state).
        Backend.awaitMain { runWaitingWork(app); !vm.isLoadingFlag.value && vm.screenState.value.deliveryEntityList.size == 2 }
        events.onDispatchNameSelected("D1", "", "", "")
        showTab(R.string.deliv_u)
        openMenu("Pedro Soto", "Hugo Vera")
        rule.onNode(menuItem("Hugo Vera")).performClick()
        rule.idle()
        rule.onNodeWithText("2 - Hugo Vera").assertExists()
        // The pick reaches the stored delivery details after the screen's 500 ms pause.
        Backend.awaitMain { io { prefGetDeliveryData(app) }.driverId == "2" }

        click(str(R.string.update_delivery_info))
        Backend.awaitMain { runWaitingWork(app); stub.received("update-delivery").isNotEmpty() }
        assertEquals("2", stub.received("update-delivery").single()["driver_id"])
    }
}
