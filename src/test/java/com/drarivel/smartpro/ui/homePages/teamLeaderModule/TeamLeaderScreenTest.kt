/*
 * Drives the team leader screen under Robolectric against a Room database that setUp clears and
 * seeds, then checks both what the screen shows and the rows it writes. Each test renders
 * MainTeamLeaderDesign, acts through Compose semantics helpers, and waits with until, which idles
 * the rule and re-checks a condition rather than reading it once. Database reads go through io and
 * take the first emission of each DAO flow. The last test instead starts the Backend stub, logs
 * in, syncs through HomeViewModel and renders the screen on the downloaded tables, and it stops
 * the stub in finally.
 */
package com.drarivel.smartpro.ui.homePages.teamLeaderModule

import android.app.Application
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.drarivel.smartpro.Backend
import com.drarivel.smartpro.R
import com.drarivel.smartpro.awaitNode
import com.drarivel.smartpro.helper.formatDateFromLong
import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.helper.prefSetUserData
import com.drarivel.smartpro.idle
import com.drarivel.smartpro.io
import com.drarivel.smartpro.model.LocalDataModel
import com.drarivel.smartpro.room.AllAvailableVehiclesEntity
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DataModelDatabase
import com.drarivel.smartpro.room.InstanciatedTeamByUserEntity
import com.drarivel.smartpro.room.MachineryUsedEntity
import com.drarivel.smartpro.room.TeamByUserIdEntity
import com.drarivel.smartpro.room.TeamEntity
import com.drarivel.smartpro.room.TeamLeadEntity
import com.drarivel.smartpro.room.TeamMemberCustSchedByUserIdEntity
import com.drarivel.smartpro.room.TeamMemberPerformByUserIdEntity
import com.drarivel.smartpro.room.TeamMemberPerformanceByUserIdEntity
import com.drarivel.smartpro.room.TreatmentByUserIdEntity
import com.drarivel.smartpro.room.TreatmentGroupEntity
import com.drarivel.smartpro.room.TreatmentInfoEntity
import com.drarivel.smartpro.ui.component.MsgType
import com.drarivel.smartpro.viewmodel.homeViewModel.HomeViewModel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The team leader's "PLOTS" screen as the home screen shows it, on seeded leader tables. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TeamLeaderScreenTest {
    @get:Rule
    val rule = createComposeRule() // v2: effects resume on the main thread, as on a device
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = 5001
    /**
     * One clock reading feeds every derived day, so julian and yesterday cannot straddle midnight
     * differently between the two calls.
     */
    private val now = System.currentTimeMillis()
    private val julian = longToJulian(now.toString())
    /**
     * 86_400_000 ms is one day, so yesterday is the day before julian; the test that goes back one
     * day expects P3, which is seeded on this day.
     */
    private val yesterday = longToJulian((now - 86_400_000).toString())
    private lateinit var dao: DataModelDao

    /**
     * Only group, team, day, id, plot and kpi vary; every other column is fixed, with hours
     * 08:00–12:00 and the owner set to user. The KPI tests pass kpi = 1 so that the plot offers a
     * KPI button.
     */
    private fun treatment(group: Int, team: Int, day: Int, id: Int, plot: String, kpi: Int = 0) =
        TreatmentByUserIdEntity(0, group, team, day, id, "08:00", "12:00", plot, "Kordia", 1.5, kpi, 0, 0, 0, 0, user)

    @Before
    fun setUp() {
        // The tables are cleared before seeding, so each test sees only the rows below, whatever
        // an earlier test wrote.
        val db = DataModelDatabase.getInstance(app)
        io { db.clearAllTables() }
        dao = db.getDao()
        io {
            // The stored user has managerId 5001, the same id that ends every seeded row.
            app.prefSetUserData(LocalDataModel(accessToken = "t", managerId = "$user", sysUserRoleId = "7", teamId = "1"))
            dao.upsertTeamEntity(TeamEntity(0, 1, "Team A", user))
            dao.upsertTeamEntity(TeamEntity(0, 2, "Team B", user))
            dao.upsertTeamLeadEntity(TeamLeadEntity(0, 900, "Ana", "Lead", user))
            dao.upsertTeamLeadEntity(TeamLeadEntity(0, 901, "Rosa", "Ruiz", user))
            // Only team 1 has an instance row, and only for today: leader 900 (Ana Lead) with
            // hours 07:30–16:30, which the first test reads off the screen. Yesterday has none
            // until a leader is picked.
            dao.upsertInstanciatedTeamByUserEntity(InstanciatedTeamByUserEntity(0, 1, julian, 900, "07:30", "16:30", 0, user))
            listOf(10 to "Poda", 20 to "Raleo", 30 to "Cosecha").forEach { (id, name) ->
                dao.upsertTreatmentGroupEntity(TreatmentGroupEntity(0, id, name, user))
            }
            // P4 is a plot of Poda still to assign; it involves a driver, which opens the members.
            dao.upsertTreatmentInfoEntity(TreatmentInfoEntity(0, 10, 101, "P1", "Kordia", 1.5, 0, 0, 0, user))
            // P4 has no TreatmentByUserIdEntity row, so it is the plot that Poda's blank row
            // offers to assign.
            dao.upsertTreatmentInfoEntity(TreatmentInfoEntity(0, 10, 104, "P4", "Bing", 2.0, 0, 1, 0, user))
            // P1 (Poda, team 1, today) is what showScreen waits for; P2 makes Team B show Raleo;
            // P3 puts Cosecha on yesterday only.
            dao.upsertTreatmentByUserIdEntity(treatment(10, 1, julian, 101, "P1"))
            dao.upsertTreatmentByUserIdEntity(treatment(20, 2, julian, 102, "P2"))
            dao.upsertTreatmentByUserIdEntity(treatment(30, 1, yesterday, 103, "P3"))
            // Luis is in team 1 and Pedro in team 2, so Pedro is the one a member search in team A
            // can add. Each member's qrCardId equals his employee id.
            dao.upsertTeamByUserIdEntity(TeamByUserIdEntity(0, 1, julian, 77, 77, 0, "Luis", "L77", 0, 0, user))
            dao.upsertTeamByUserIdEntity(TeamByUserIdEntity(0, 2, julian, 79, 79, 0, "Pedro", "L79", 0, 0, user))
            // Vehicle id 5 is listed as "Tractor AB-12", the text the equipment test picks and the
            // id it expects to be saved.
            dao.upsertAllAvailableVehiclesEntity(AllAvailableVehiclesEntity(0, 5, "Tractor", "AB-12", user))
        }
    }

    /**
     * Backend.awaitMain re-runs the block, letting the compose rule idle before each check of
     * done.
     */
    private fun until(done: () -> Boolean) = Backend.awaitMain { rule.idle(); done() }

    /**
     * Exact text match, so "Poda" does not match a label that only contains it.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Clicks [text] once it shows (a menu or dialog may still be on its way). */
    private fun click(text: String) {
        until { shown(text) }
        // onNodeWithText needs exactly one match, so click suits only texts that show once.
        rule.onNodeWithText(text).performClick()
        rule.idle()
    }

    /** Opens the selector that shows [current] and picks [choice] in its menu. */
    private fun pick(current: String, choice: String) {
        click(current)
        click(choice)
    }

    /** The nearest clickable node before (step -1) or after (step 1) the one showing [text], in screen order. */
    private fun clickableNear(text: String, step: Int) {
        until { shown(text) }
        // The match-all matcher lists every node in tree order, which stands in for screen order
        // here.
        val nodes = rule.onAllNodes(SemanticsMatcher("any") { true }).fetchSemanticsNodes()
        fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        // The walk starts one step past the node carrying text and moves until a node has an
        // OnClick action. For example, step -1 from today's date label lands on the day-back
        // arrow.
        var i = nodes.indexOfFirst { text in it.texts() } + step
        while (nodes[i].config.getOrNull(SemanticsActions.OnClick) == null) i += step
        val id = nodes[i].id
        // The node is clicked by its semantics id, since an icon may have no text to match.
        rule.onNode(SemanticsMatcher("node $id") { it.id == id }).performClick()
        rule.idle()
    }

    /** Answers the platform time picker that a tap opened. */
    private fun setTime(hour: Int, minute: Int) {
        // Robolectric keeps the latest dialog; the wait covers the time between the tap and the
        // picker being shown.
        until { (ShadowDialog.getLatestDialog() as? TimePickerDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        // Pressing the positive button sends the chosen time to the screen, as a user confirming
        // it would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.idle()
    }

    private fun treatments() = io { dao.getAllTreatmentByUserIdEntity(user).first() }

    private fun showScreen() {
        rule.setContent { MainTeamLeaderDesign() }
        // "Poda" is today's group for team A, so its appearance means the seeded day has loaded.
        until { shown("Poda") }
    }

    /** Shows the screen and opens the KPI popup of Cosecha's plot. */
    private fun openKpiPopup() {
        showScreen()
        until { shown("Cosecha") }
        // The Cosecha plot's KPI button exists only after a test reseeds P3 with kpi = 1 on today.
        clickableNear("Cosecha", 1) // its Treatments tab
        rule.awaitNode(hasText("K") and hasClickAction())
        rule.onAllNodes(hasText("K") and hasClickAction()).onFirst().performClick()
        // The popup counts as open once a text field shows inside a dialog.
        rule.awaitNode(hasSetTextAction() and hasAnyAncestor(isDialog()))
    }

    @Test
    fun choosingDateTeamAndLeaderShowsThatDaysGroups() {
        showScreen()
        // Ana's name, her 07:30 start and P1 all come from team 1's seeded instance and treatment
        // for today.
        assertTrue(shown("Leader: Ana Lead") && shown("07:30") && shown("P1"))
        // Team B has only P2, so Raleo replaces Poda.
        pick("Team A", "Team B")
        until { shown("Raleo") && !shown("Poda") }
        pick("Team B", "Team A")
        until { shown("Poda") }

        // The date label is the anchor; the nearest clickable before it is the day-back arrow.
        clickableNear(formatDateFromLong(now, "dd MMM, yyyy"), -1) // the day-back arrow
        until { shown("Cosecha") && !shown("Poda") }
        // Picking Rosa (901) on a day without an instance row must create one for yesterday, which
        // the database poll below waits for.
        pick("Leader: Ana Lead", "Rosa Ruiz")
        until { shown("Leader: Rosa Ruiz") }
        until { io { dao.getAllInstanciatedTeamByUserEntity(user).first() }.any { it.julianDate == yesterday && it.teamLead == 901 } }
    }

    @Test
    fun aMemberIsAddedWithCustomHoursKeepingHisQrCardAndAnotherDeleted() {
        showScreen()
        click("Members")
        until { shown("Luis") }
        // The first editable field in the dialog is the search; "Ped" narrows the list to Pedro,
        // shown as first name plus "L79".
        rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog())).onFirst().performTextReplacement("Ped")
        rule.idle()
        click("Pedro L79")
        until { shown("Pedro") }

        // Pedro's hours, then the start and the end in the time dialog.
        rule.onAllNodes(hasText("07:30") and hasAnyAncestor(isDialog()))[1].performClick()
        rule.idle()
        // The last "07:30" is the start field of the hours dialog; after it is set, 16:30 is the
        // end.
        rule.onAllNodesWithText("07:30").onLast().performClick()
        setTime(9, 0)
        until { shown("09:00") }
        rule.onAllNodesWithText("16:30").onLast().performClick()
        setTime(13, 0)
        until { shown("13:00") }
        rule.onAllNodesWithText("OK").onLast().performClick()
        rule.idle()
        // Pedro's custom hours are stored as their own row, keyed by employee id 79.
        val pedro = io { dao.getAllTeamMemberCustSchedByUserIdEntity(user).first() }.single { it.empId == 79 }
        assertEquals("09:00" to "13:00", pedro.customStartTime to pedro.customEndTime)

        clickableNear("L77", 1) // Luis's delete
        until { !shown("Luis") }
        val rows = io { dao.getAllTeamByUserIdEntity(user).first() }.filter { it.teamId == 1 }
        // A deleted member keeps his row in team 1 with isIgnored 1 rather than being removed;
        // Pedro's added row has isIgnored 0.
        assertEquals(1, rows.single { it.empId == 77 }.isIgnored)
        assertEquals(0, rows.single { it.empId == 79 }.isIgnored)
        assertEquals(79, rows.single { it.empId == 79 }.qrCardId) // the hours edit kept his card
    }

    @Test
    fun theEquipmentIsSaved() {
        showScreen()
        click("Equipment")
        until { shown("Vehicle") }
        // The nearest clickable after the "Vehicle" label opens the vehicle menu.
        clickableNear("Vehicle", 1)
        click("Tractor AB-12")
        val fields = rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))
        // The three dialog fields are filled in order: odometer start, odometer end and gas used,
        // as the last assertion maps them.
        listOf("100", "150", "12").forEachIndexed { i, v -> fields[i].performTextReplacement(v); rule.idle() }
        click("OK")
        until { io { dao.getAllMachineryUsedEntity(user).first() }.isNotEmpty() }
        val saved: MachineryUsedEntity = io { dao.getAllMachineryUsedEntity(user).first() }.single()
        // The machinery row takes the selected team (1) and the shown day alongside the vehicle id
        // 5.
        assertEquals(listOf(5, 1, julian), listOf(saved.vehicleId, saved.teamId, saved.julianDate))
        assertEquals(listOf("100", "150", "12"), listOf(saved.machOdometerStart, saved.machOdometerEnd, saved.machGasUsed))
    }

    @Test
    fun aPlotIsAddedItsHoursSetAndClearedThenPlotAndGroupDeletedAndTheGroupAddedAgain() {
        showScreen()
        // The blank row's plot menu offers Poda's plot still to assign.
        rule.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)).onLast().performClick()
        rule.idle()
        click("P4")
        // The wait needs both the stored row for 104, no longer ignored, and P4 on screen.
        until { treatments().any { it.treatmentId == 104 && it.isIgnored == 0 } && shown("P4") }

        fun p4() = treatments().single { it.treatmentId == 104 }
        rule.onAllNodesWithText("07:30")[1].performClick() // P4's start (the first is the leader's)
        rule.awaitNode(hasContentDescription("9 o'clock"))
        rule.onNodeWithContentDescription("9 o'clock").performClick() // on the picker's clock, AM
        click("OK")
        until { p4().startTime == "09:00" && shown("09:00") } // the clear below works on the rows shown

        click("Clear out all hours")
        // Stored, then shown: P4's 09:00 and P1's 08:00 are gone from the rows.
        until { p4().startTime == "" && treatments().single { it.treatmentId == 101 }.startTime == "" && !shown("09:00") && !shown("08:00") }

        clickableNear("P4", -1) // the row's delete
        click("Yes")
        // Deleting a row marks it isIgnored 1; it stays in the table.
        until { p4().isIgnored == 1 && !shown("P4") }

        clickableNear("Poda", -1) // the group's delete
        click("Yes")
        until { !shown("Poda") }
        // Deleting the group marks every row of group 10, P1 included, as ignored.
        assertTrue(treatments().filter { it.treatmentGroupId == 10 }.all { it.isIgnored == 1 })

        // The add icon, then the new card's group menu.
        rule.onAllNodes(hasClickAction()).onLast().performClick()
        rule.idle()
        // "T Group" labels the new card's group selector; the clickable after it opens the group
        // menu.
        clickableNear("T Group", 1)
        click("Poda")
        until { shown("Poda") && shown("P1") }
        // Adding Poda again brings P1 back with isIgnored 0 rather than adding a new plot.
        assertEquals(0, treatments().single { it.treatmentId == 101 }.isIgnored)
    }

    @Test
    fun aGroupPickedInTheNewCardShowsWithItsPlotsToAddAndOneWithNoneStaysHidden() {
        // P5 is a Raleo plot with no assignment row, so Raleo has a plot to add on any day.
        io { dao.upsertTreatmentInfoEntity(TreatmentInfoEntity(0, 20, 105, "P5", "Bing", 2.0, 0, 0, 0, user)) }
        // Two days back holds no seeded treatment rows, so the new card starts on an empty day.
        val day = longToJulian((now - 2 * 86_400_000).toString())
        showScreen()
        clickableNear(formatDateFromLong(now, "dd MMM, yyyy"), -1) // the day-back arrow, twice: a day with no groups
        until { shown("Cosecha") }
        // After one step the label shows yesterday's date, so the second step anchors on that
        // label.
        clickableNear(formatDateFromLong(now - 86_400_000, "dd MMM, yyyy"), -1)
        until { !shown("Cosecha") }

        // The add icon, then the new card's group menu: Cosecha has no plot to add.
        rule.onAllNodes(hasClickAction()).onLast().performClick()
        rule.idle()
        clickableNear("T Group", 1)
        click("Cosecha")
        // Picking Cosecha writes a row for group 30 on that day with treatmentId 0, but no group
        // 30 plot exists to add.
        until { treatments().any { it.treatmentGroupId == 30 && it.julianDate == day && it.treatmentId == 0 } }
        clickableNear("T Group", 1)
        click("Raleo")
        until { shown("Raleo") }
        // Cosecha's row exists yet stays hidden because it has no plots to add.
        assertFalse(shown("Cosecha"))

        // Raleo's blank row offers its plot still to assign.
        rule.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)).onLast().performClick()
        rule.idle()
        click("P5")
        until { treatments().any { it.treatmentId == 105 && it.julianDate == day && it.isIgnored == 0 } && shown("P5") }
    }

    @Test
    fun aKpiValueIsSaved() {
        io {
            // P3 moves onto today with kpi = 1, and Luis has a stored value "4" with isUpdated 0.
            dao.upsertTreatmentByUserIdEntity(treatment(30, 1, julian, 103, "P3", kpi = 1))
            dao.upsertTeamMemberPerformByUserIdEntity(
                TeamMemberPerformByUserIdEntity(0, 1, julian, 103, 77, 77, "Luis", "L77", 3, "Bins", "4", 0, 1, user)
            )
        }
        openKpiPopup()
        rule.onAllNodes(hasSetTextAction() and hasText("4")).onFirst().performTextReplacement("7")
        rule.idle()
        until { io { dao.getAllTeamMemberPerformByUserIdEntity(user).first() }.single().kpiValue == "7" }
        // Editing sets isUpdated to 1 as well as changing the value.
        assertEquals(1, io { dao.getAllTeamMemberPerformByUserIdEntity(user).first() }.single().isUpdated)
    }

    @Test
    fun aKpiValueNotStoredYetIsStoredInOneRowThatLaterEditsUpdate() {
        io {
            dao.upsertTreatmentByUserIdEntity(treatment(30, 1, julian, 103, "P3", kpi = 1))
            // Only a group-level performance value of 4 exists; there is no per-member row yet for
            // Luis, team 1's only member.
            dao.upsertTeamMemberPerformanceByUserIdEntity(TeamMemberPerformanceByUserIdEntity(0, 1, julian, 103, 3, "Bins", 4, user))
        }
        fun performs() = io { dao.getAllTeamMemberPerformByUserIdEntity(user).first() }
        openKpiPopup()
        rule.onAllNodes(hasSetTextAction() and hasText("4")).onFirst().performTextReplacement("7")
        until { performs().isNotEmpty() && shown("7") }
        rule.onAllNodes(hasSetTextAction() and hasText("7")).onFirst().performTextReplacement("8")
        until { performs().any { it.kpiValue == "8" } }
        // Exactly one row, Luis's, holds the latest value, so the second edit updated the row that
        // the first one created.
        assertEquals(listOf(77 to "8"), performs().map { it.empId to it.kpiValue })
    }

    @Test
    fun theLeaderSyncSendsTheDayAndTheTimesheetAnswerReloadsTheTablesTheScreenShows() {
        // The stub is stopped in finally, so a failing assertion does not leave it running.
        val stub = Backend.start()
        try {
            // setUp's seed is cleared, so the sync fills the tables from the stub alone.
            io { DataModelDatabase.getInstance(app).clearAllTables() }
            // logIn returns the user id that the downloaded and reseeded rows are owned by.
            val me = Backend.logIn(app, "leader", "leader123")
            val vm = HomeViewModel(app)
            val events = vm.submitEvents()
            Backend.awaitMain { vm.isTeamLeader } // set after the role id, and what the sync reads
            // A first sync downloads the leader's tables (teams-timesheet).
            events.syncLocalChanges(false)
            Backend.awaitMain { vm.screenState.value.teamLeaderDataFetched }
            // Both of the stub's teams are stored, which shows that the first sync downloaded the
            // leader's tables.
            assertEquals(listOf("Team North", "Team South"), io { dao.getAllTeamEntity(me).first() }.map { it.teamName })

            // The day as the screen leaves it: a plot, the leader's hours, a member, the equipment
            // and a KPI value, each marked as updated; the member's own hours and Camila, listed
            // first, unchanged.
            io {
                dao.upsertTreatmentByUserIdEntity(
                    TreatmentByUserIdEntity(0, 1, 1, julian, 44, "07:30", "16:30", "Plot 3", "Lapins", 28.0, 1, 0, 0, 0, 1, me)
                )
                dao.upsertTreatmentByUserIdEntity(
                    TreatmentByUserIdEntity(0, 2, 1, julian, 46, "06:00", "11:00", "Plot 7", "Regina", 30.0, 1, 1, 1, 0, 1, me)
                )
                dao.upsertInstanciatedTeamByUserEntity(InstanciatedTeamByUserEntity(0, 1, julian, 5001, "07:30", "16:30", 1, me))
                dao.upsertTeamByUserIdEntity(TeamByUserIdEntity(0, 1, julian, 5007, 17, 0, "Camila", "Reyes", 0, 0, me))
                dao.upsertTeamByUserIdEntity(TeamByUserIdEntity(0, 1, julian, 5003, 13, 0, "Jorge", "Pino", 1, 0, me))
                dao.upsertTeamMemberCustSchedByUserIdEntity(TeamMemberCustSchedByUserIdEntity(0, 1, julian, 5003, "08:00", "13:00", 0, 0, me))
                dao.upsertMachineryUsedEntity(
                    MachineryUsedEntity(0, "KLTR-21", "Tractor JD 5075E", 1, "", "", 0, 1, "100", "150", "", "", "12", julian, 1, me)
                )
                dao.upsertTeamMemberPerformByUserIdEntity(
                    TeamMemberPerformByUserIdEntity(0, 1, julian, 44, 13, 5003, "Jorge", "Pino", 1, "Bins per person", "6", 1, 1, me)
                )
            }
            // Every count must parse as a number above zero; a blank or non-numeric count counts
            // as 0 and keeps the wait going, whereas "3" passes.
            Backend.awaitMain {
                with(vm.screenState.value) {
                    listOf(mainTreatmentsCount, leaderStartEndTimeCount, memberPopupCount, machineryUsedCount, teamMemberPerformByUserId)
                        .all { (it.toIntOrNull() ?: 0) > 0 }
                }
            }
            // The second sync uploads the changed rows; the wait below needs a second
            // teams-timesheet request, Jorge's new timesheet line and treatment 44 no longer
            // marked as updated.
            events.syncLocalChanges(false)
            Backend.awaitMain {
                stub.received("teams-timesheet").size == 2 &&
                    io { dao.getAllTeamByUserIdEntity(me).first() }.any { it.empId == 5003 && it.tSheetLineId > 0 } &&
                    io { dao.getAllTreatmentByUserIdEntity(me).first() }.any { it.treatmentId == 44 && it.isUpdated == 0 }
            }

            // Exactly one treatment request goes out, and its first indexed treatment id is 44.
            assertEquals("44", stub.received("store-treatment-assigned-to-team").single()["treatment_id[1]"])
            // The whole day goes, with Camila and Jorge's unchanged hours.
            assertTrue(stub.received("store-team-time-sheet-members").single().let { it.containsValue("5003") && it.containsValue("5007") && it.containsValue("08:00:00") })
            assertTrue(stub.received("store-equipment-machinery-used").single().containsValue("150"))
            assertTrue(stub.received("store-kpi-team-members-performance").single().containsValue("6"))
            // The answer replaced the rows sent: the member now has the server's timesheet line.
            val jorge = io { dao.getAllTeamByUserIdEntity(me).first() }.single { it.empId == 5003 }
            assertTrue(jorge.tSheetLineId > 0)
            assertEquals(0, jorge.isUpdated)
            val hours = io { dao.getAllTeamMemberCustSchedByUserIdEntity(me).first() }.single { it.empId == 5003 }
            assertEquals("08:00" to "13:00", hours.customStartTime to hours.customEndTime)
            // After the reload only treatments 44 and 46 remain, in that order.
            assertEquals(listOf(44, 46), io { dao.getAllTreatmentByUserIdEntity(me).first() }.map { it.treatmentId })
            assertEquals(listOf("6"), io { dao.getAllTeamMemberPerformByUserIdEntity(me).first() }.map { it.kpiValue })
            // The result dialog's text: one message a line.
            val parts = listOf(
                R.string.machinery_used_synced_successfully, R.string.kpi_team_member_update_synced_successfully,
                R.string.team_member_schedule_synced_successfully, R.string.leader_data_sync_successfully,
                R.string.treatment_data_sync_successfully,
            )
            Backend.awaitMain { vm.userMsg.value.let { it is MsgType.Detail && it.msg.isNotEmpty() } }
            // The result dialog lists one success message per line, in the order of parts.
            assertEquals(parts.map { app.getString(it) }, vm.userMsg.value.msg.lines())

            // The screen on that day: Jorge may drive and prepare chemicals, Camila assist (the seed's
            // authorisations).
            rule.setContent { MainTeamLeaderDesign() }
            until { shown("Captan 80 WG") } // the Spraying card's product, the chemical of its treatment
            click("Equipment")
            until { shown("Driver") }
            clickableNear("Driver", 1)
            click("Jorge Pino")
            click("OK")
            // Scrolling brings the lower rows into view before their selectors are clicked.
            rule.onNodeWithText("Assistant 2").performScrollTo()
            // The first clickable after each role label opens its person menu.
            clickableNear("Preparer", 1)
            click("Jorge Pino")
            until { shown("Jorge Pino") }
            clickableNear("Assistant 2", 1)
            click("Camila Reyes")
            until { shown("Camila Reyes") }
        } finally {
            stub.stop()
        }
    }
}
