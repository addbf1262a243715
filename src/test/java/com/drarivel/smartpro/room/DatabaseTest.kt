/*
 * Exercises DataModelDao queries and two helpers built on it, getNextAvailableQrCode and
 * saveLeaderDataLocally, against the app's own Room instance under Robolectric. Each test runs
 * entirely inside io, inserts rows through the DAO, calls the operation under test, then reads the
 * tables back through the DAO's flows with first().
 */
package com.drarivel.smartpro.room

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.drarivel.smartpro.io
import com.drarivel.smartpro.model.CommonTeamLeaderBaseData
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The database that DataModelDatabase.getInstance builds, as the app reaches it. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var dao: DataModelDao

    @Before
    fun open() {
        // The instance outlives a test, so each test starts from empty tables.
        val db = DataModelDatabase.getInstance(context)
        io { db.clearAllTables() }
        dao = db.getDao()
    }

    /**
     * Only id, kg, the synced flag, createdAt and the user vary; the id also goes into two string
     * fields, so the rows differ beyond their key.
     */
    private fun scan(id: Int, kg: String, synced: Int, createdAt: Long, userId: Int = 5) = HarvestScanEntity(
        id, "12", "10001", "101", "", kg, "u$id", "m$id", createdAt, 0.0, 0.0, synced, userId,
    )

    /**
     * Builds a team member row for user 5 with the isUpdated and isIgnored flags each test
     * chooses; id 0 is replaced by a generated one, as the copy(id = ...) check below relies on.
     */
    private fun member(empId: Int, updated: Int, ignored: Int) =
        TeamByUserIdEntity(0, 3, 25001, empId, empId, 0, "F$empId", "L$empId", updated, ignored, 5)

    @Test
    fun theSyncedAndIgnoredDeletesRemoveOnlyWhatTheirSqlSays() = io {
        dao.insertItemHarvestScanEntity(
            listOf(scan(1, "1", 1, 999L), scan(2, "1", 1, 1000L), scan(3, "1", 0, 10L), scan(4, "1", 1, 10L, userId = 6))
        )
        // With cutoff 1000 for user 5: scan 1 (synced, created at 999) goes; scan 2 (synced,
        // exactly 1000) stays, so the cutoff is exclusive; scan 3 stays because it is unsynced
        // although older; scan 4 belongs to user 6 and is untouched.
        dao.deleteSyncedAndOtherDayDropsHarvest(1000L, 5)
        assertEquals(listOf(2, 3), dao.getAllHarvestScanEntity(5).first().map { it.id })
        assertEquals(listOf(4), dao.getAllHarvestScanEntity(6).first().map { it.id })

        listOf(member(1, 0, 0), member(2, 1, 0), member(3, 0, 1)).forEach { dao.upsertTeamByUserIdEntity(it) }
        // Only the row with both flags at 0 (empId 1) is removed; the updated one and the ignored
        // one stay.
        dao.deleteApiOnlyTeamByUserIdEntity(5)
        assertEquals(listOf(2, 3), dao.getAllTeamByUserIdEntity(5).first().map { it.empId }.sorted())
        dao.upsertTeamByUserIdEntity(member(4, 0, 0))
        // Member 4 has both flags at 0, so this delete works the other way round: it removes 2 and
        // 3 and leaves 4.
        dao.deleteSyncedTeamByUserId(5)
        assertEquals(listOf(4), dao.getAllTeamByUserIdEntity(5).first().map { it.empId })
    }

    @Test
    fun getNextAvailableQrCodeGivesTheSmallestIdUnusedToday() = io {
        // With no cards saved the first free id is "1".
        assertEquals("1", getNextAvailableQrCode(dao, 5))
        val now = System.currentTimeMillis()
        // Cards 1, 2 and 4 are saved now and card 3 three days ago, so only 3 is unused today and
        // it is returned instead of 5.
        listOf(1 to now, 2 to now, 4 to now, 3 to now - 3 * 86_400_000L).forEach { (qr, at) ->
            dao.insertItemTeamSavedEntity(TeamSavedEntity(0, 100 + qr, qr, "F", "L", at.toString(), "", 0, 5))
        }
        assertEquals("3", getNextAvailableQrCode(dao, 5))
    }

    @Test
    fun saveLeaderDataLocallyReplacesServerRowsAndKeepsLocalEdits() = io {
        // A team that the new server data does not list, so it must be gone afterwards.
        dao.upsertTeamEntity(TeamEntity(0, 9, "Old team", 5))
        dao.upsertTeamByUserIdEntity(member(1, updated = 0, ignored = 0)) // from the server before
        dao.upsertTeamByUserIdEntity(member(2, updated = 1, ignored = 0)) // added here, not sent yet
        // The teams array holds a null entry, which saving must skip; member 2 also comes from the
        // server, while member 8 is new.
        val data = Gson().fromJson(
            """{"teams":[{"team_id":3,"team_name":"Team 3"},null],
               "team_by_user_id":[
                 {"team_id":3,"julian_date":25001,"emp_id":2,"qr_card_id":2,"emp_first_name":"Server","emp_last_name":"Two","t_sheet_line_id":7},
                 {"team_id":3,"julian_date":25001,"emp_id":8,"qr_card_id":8,"emp_first_name":"Eve","emp_last_name":"Ocho","t_sheet_line_id":8}]}""",
            CommonTeamLeaderBaseData::class.java,
        )
        saveLeaderDataLocally(data, dao, 5)

        assertEquals(listOf(3 to "Team 3"), dao.getAllTeamEntity(5).first().map { it.teamId to it.teamName })
        val members = dao.getAllTeamByUserIdEntity(5).first().sortedBy { it.empId }
        // Member 1, a server row that the new data does not list, is removed.
        assertEquals(listOf(2, 8), members.map { it.empId })
        // Member 2 keeps its local row, flags and names, rather than the server's "Server" first
        // name: a local edit wins over the download.
        assertEquals(member(2, 1, 0).copy(id = members[0].id), members[0])
        assertEquals(listOf("Eve", "Ocho", 8, 0, 0), members[1].let { listOf(it.empFirstName, it.empLastName, it.tSheetLineId, it.isUpdated, it.isIgnored) })
    }
}
