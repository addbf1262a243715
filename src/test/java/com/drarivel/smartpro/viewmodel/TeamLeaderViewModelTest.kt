package com.drarivel.smartpro.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.drarivel.smartpro.Backend
import com.drarivel.smartpro.helper.longToJulian
import com.drarivel.smartpro.helper.prefSetUserData
import com.drarivel.smartpro.io
import com.drarivel.smartpro.model.LocalDataModel
import com.drarivel.smartpro.room.AllAvailableVehiclesEntity
import com.drarivel.smartpro.room.DataModelDao
import com.drarivel.smartpro.room.DataModelDatabase
import com.drarivel.smartpro.room.InstanciatedTeamByUserEntity
import com.drarivel.smartpro.room.TeamByUserIdEntity
import com.drarivel.smartpro.room.TeamEntity
import com.drarivel.smartpro.room.TeamLeadEntity
import com.drarivel.smartpro.room.TeamMemberPerformByUserIdEntity
import com.drarivel.smartpro.room.TreatmentByUserIdEntity
import com.drarivel.smartpro.room.TreatmentGroupEntity
import com.drarivel.smartpro.ui.homePages.teamLeaderModule.TreatmentType
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TeamLeaderViewModel driven through its events, as the team-leader screen drives it, on seeded leader tables. */
@RunWith(RobolectricTestRunner::class)
class TeamLeaderViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val user = 5001
    private val today = System.currentTimeMillis().toString()
    private val julian = longToJulian(today)
    private lateinit var dao: DataModelDao
    private lateinit var vm: TeamLeaderViewModel
    private lateinit var events: TeamLeaderModelEvents

    private fun treatment(group: Int, team: Int, day: Int, id: Int, plot: String) = TreatmentByUserIdEntity(
        0, group, team, day, id, "08:00", "12:00", plot, "Kordia", 1.5, 1, 0, 0, 0, 0, user,
    )

    private fun member(team: Int, empId: Int, first: String) =
        TeamByUserIdEntity(0, team, julian, empId, empId, 0, first, "L$empId", 0, 0, user)

    @Before
    fun setUp() {
        val db = DataModelDatabase.getInstance(app)
        io { db.clearAllTables() }
        dao = db.getDao()
        io {
            app.prefSetUserData(LocalDataModel(accessToken = "t", managerId = "$user", sysUserRoleId = "7", teamId = "1"))
            dao.upsertTeamEntity(TeamEntity(0, 1, "Team A", user))
            dao.upsertTeamEntity(TeamEntity(0, 2, "Team B", user))
            dao.upsertTeamLeadEntity(TeamLeadEntity(0, 900, "Ana", "Lead", user))
            dao.upsertInstanciatedTeamByUserEntity(InstanciatedTeamByUserEntity(0, 1, julian, 900, "07:30", "16:30", 0, user))
            listOf(10 to "Poda", 20 to "Raleo", 30 to "Cosecha").forEach { (id, name) ->
                dao.upsertTreatmentGroupEntity(TreatmentGroupEntity(0, id, name, user))
            }
            dao.upsertTreatmentByUserIdEntity(treatment(10, 1, julian, 101, "P1"))
            dao.upsertTreatmentByUserIdEntity(treatment(20, 1, julian - 1, 102, "P2")) // team 1, another day
            dao.upsertTreatmentByUserIdEntity(treatment(30, 2, julian, 103, "P3")) // team 2, today
            dao.upsertTeamByUserIdEntity(member(1, 77, "Luis"))
            dao.upsertTeamByUserIdEntity(member(1, 78, "Carlos"))
            dao.upsertTeamByUserIdEntity(member(2, 79, "Pedro"))
            dao.upsertTeamMemberPerformByUserIdEntity(
                TeamMemberPerformByUserIdEntity(0, 1, julian, 101, 77, 77, "Luis", "L77", 3, "Bins", "4", 0, 1, user)
            )
            dao.upsertAllAvailableVehiclesEntity(AllAvailableVehiclesEntity(0, 5, "Tractor", "AB-12", user))
        }
        vm = TeamLeaderViewModel(app)
        events = vm.submitEvents()
        Backend.awaitMain { vm.screenState.value.isScreenDataFetched }
    }

    @After
    fun tearDown() {
        vm.viewModelScope.cancel()
    }

    /** What the screen does: the date picker, then the team picker. */
    private fun choose(teamId: Int) {
        events.onDataUpdate(vm.screenState.value.copy(selDate = today))
        runBlocking { events.onFilterListByOptions(245, false) }
        val team = vm.localDataState.value.teamEntity.first { it.teamId == teamId }
        events.onDataUpdate(vm.screenState.value.copy(selTeam = team, canAddMember = true))
        runBlocking { events.updateTeamsResp() }
    }

    private fun groupsShown() = vm.screenState.value.itemList.map { it.treatmentGroupId }

    @Test
    fun choosingDateAndTeamShowsThatDaysGroupsAndLeaderTimes() {
        choose(2)
        Backend.awaitMain { groupsShown() == listOf(30) }
        choose(1)
        Backend.awaitMain { groupsShown() == listOf(10) && vm.screenState.value.selStart == "07:30" }
        val state = vm.screenState.value
        assertEquals("Poda", state.itemList[0].selGroup?.treatmentGroupName)
        assertEquals(listOf("P1"), state.itemList[0].treatmentList.map { it.plot })
        assertEquals("16:30", state.selEnd)
        assertEquals(900, state.selLeader?.empId)
    }

    @Test
    fun aMemberAddedWithOwnHoursAndAnotherDeleted() {
        choose(1)
        Backend.awaitMain { groupsShown() == listOf(10) }
        var opened = false
        events.onMemberDialogOpening { opened = true }
        Backend.awaitMain { opened && vm.memberItem.value.memberList.size == 2 }
        val pedro = vm.memberItem.value.availableList.single { it.empId == 79 }

        events.onNewMemberSelected(vm.memberItem.value.memberList.size, pedro.copy(startTime = "09:00", endTime = "13:00"))
        Backend.awaitMain { vm.memberItem.value.memberList.any { it.empId == 79 } }
        val added = vm.memberItem.value.memberList.single { it.empId == 79 }
        assertEquals("09:00" to "13:00", added.customStartTime to added.customEndTime)

        events.onMemberDeleted(vm.memberItem.value.memberList.indexOfFirst { it.empId == 77 })
        Backend.awaitMain { vm.memberItem.value.memberList.none { it.empId == 77 } }
        assertEquals(listOf(78, 79), vm.memberItem.value.memberList.map { it.empId }.sorted())
        assertEquals(1, io { dao.getAllTeamByUserIdEntity(user).first() }.single { it.empId == 77 }.isIgnored)
    }

    @Test
    fun equipmentSavedIsShownWhenTheDialogOpensAgain() {
        choose(1)
        Backend.awaitMain { groupsShown() == listOf(10) }
        var opened = 0
        events.onEquipmentDialogOpening { opened++ }
        Backend.awaitMain { opened == 1 }
        val eq = vm.equipmentState.value
        events.onDataUpdate(eq.copy(selVehicle = eq.availableVehicles.single(), odoStart = "100", odoEnd = "150", gasoline = "12"))
        events.onSaveEquipmentData()
        Backend.awaitMain { io { dao.getAllMachineryUsedEntity(user).first() }.isNotEmpty() }

        events.onDataUpdate(EquipmentState())
        events.onEquipmentDialogOpening { opened++ }
        Backend.awaitMain { opened == 2 }
        val shown = vm.equipmentState.value
        assertEquals(5, shown.selVehicle?.vehicleId)
        assertEquals(listOf("100", "150", "12"), listOf(shown.odoStart, shown.odoEnd, shown.gasoline))
    }

    @Test
    fun aKpiValueIsSaved() {
        choose(1)
        Backend.awaitMain { groupsShown() == listOf(10) }
        val item = vm.screenState.value.itemList[0]
        assertEquals(TreatmentType.KPI, item.type)
        assertEquals("4", item.treatmentList[0].kpis[0].kpiValue)

        events.onKpiDataUpdated("7", 0, 0, 0)
        Backend.awaitMain { vm.screenState.value.itemList[0].treatmentList[0].kpis[0].kpiValue == "7" }
        val row = io { dao.getAllTeamMemberPerformByUserIdEntity(user).first() }.single()
        assertEquals("7" to 1, row.kpiValue to row.isUpdated)
        assertTrue(vm.screenState.value.itemList.size == 1)
    }
}
