/*
 * End-to-end Robolectric tests that launch MainActivity as the launcher does and drive it through
 * Compose semantics against the BackendStub from Backend.start. Each test starts as a fresh
 * install: a test WorkManager is installed and the database and preferences are cleared before
 * anything launches. Afterwards the activity is closed and the stub stopped. Because
 * StandardTestDispatcher runs nothing until pumped, the helpers waitFor, awaitRequest and
 * awaitSyncsDone loop, pumping the clock and running queued work. They stop once a text shows, a
 * request reaches the stub or the sync work finishes, and fail with a message after their time
 * limit.
 */
package com.drarivel.smartpro

import android.app.Application
import android.app.LocaleManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.drarivel.smartpro.helper.BackgroundSyncWorkManager
import com.drarivel.smartpro.helper.prefClearAllData
import com.drarivel.smartpro.helper.prefGetOtherData
import com.drarivel.smartpro.helper.prefGetUserData
import com.drarivel.smartpro.helper.prefSetIsTeamListItemDeleted
import com.drarivel.smartpro.helper.prefSetOtherData
import com.drarivel.smartpro.room.DataModelDatabase
import com.drarivel.smartpro.room.TeamSavedEntity
import com.drarivel.smartpro.stub.BackendStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app as a user starts it: MainActivity from its launcher, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppTest {
    /**
     * The empty rule sets no content itself, so each test must start the activity before it looks
     * up any node.
     */
    @get:Rule
    val rule = createEmptyComposeRule(StandardTestDispatcher()) // effects resume on the main thread, as on a device

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * JUnit builds a new instance for each test, so every test gets its own stub, which close
     * stops.
     */
    private val stub: BackendStub = Backend.start()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun freshInstall() {
        // Installed before any launch, so work the app enqueues lands in the test WorkManager,
        // where runWaitingWork can run it.
        useTestWorkManager(app)
        // Blocks on Dispatchers.IO because Room refuses clearAllTables on the main thread.
        runBlocking(Dispatchers.IO) {
            DataModelDatabase.getInstance(app).clearAllTables()
            prefClearAllData(app)
        }
    }

    @After
    fun close() {
        // scenario is still null when a test fails before start.
        scenario?.close()
        stub.stop()
    }

    private fun start(link: String? = null) {
        val intent = Intent(app, MainActivity::class.java)
        // With a link, the intent becomes ACTION_VIEW carrying that URI, as opening a link would.
        // Without one, it names only the activity.
        if (link != null) intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(link)
        scenario = ActivityScenario.launch(intent)
    }

    /** Runs the compose clock and the main looper until [text] shows. */
    private fun waitFor(text: String, seconds: Int = 30): SemanticsNodeInteraction {
        // The deadline is in wall time, so the default 30 gives 30_000 ms whatever the virtual
        // clock does.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            // On timeout the failure message includes the whole printed semantics tree, to show
            // what was on screen instead.
            check(System.currentTimeMillis() < end) { "\"$text\" never showed:\n" + rule.onAllNodes(isRoot()).printToString() }
            rule.pump()
        }
        // Several nodes can carry the text; the first one is returned.
        return rule.onAllNodesWithText(text).onFirst()
    }

    /** Runs the app, its waiting background work included, until the backend has had a request to [path]. */
    private fun awaitRequest(path: String) {
        val end = System.currentTimeMillis() + 20_000
        while (stub.received(path).isEmpty()) {
            check(System.currentTimeMillis() < end) { "no $path request reached the backend" }
            runWaitingWork(app)
            rule.pump()
        }
    }

    /** Runs the app until its background syncs have finished. */
    private fun awaitSyncsDone() {
        val end = System.currentTimeMillis() + 20_000
        // isFinished is true for succeeded, failed and cancelled work. The loop therefore ends
        // once no work under the tag is enqueued, blocked or running, and passes at once if none
        // was ever enqueued.
        while (WorkManager.getInstance(app).getWorkInfosByTag(BackgroundSyncWorkManager::class.java.name).get().any { !it.state.isFinished }) {
            check(System.currentTimeMillis() < end) { "the background sync never finished" }
            runWaitingWork(app)
            rule.pump()
        }
    }

    /**
     * field indexes the text inputs in semantics order; the login screen uses 0 for the name and 1
     * for the password.
     */
    private fun type(field: Int, text: String) = rule.onAllNodes(hasSetTextAction())[field].performTextInput(text)

    private fun logInThroughTheScreen(name: String, pwd: String) {
        // Saving Backend.CLIENT_KEY first is what these tests do before reaching the login form,
        // while the client-configuration test saves empty strings instead.
        runBlocking { prefSetOtherData(app, "", "", Backend.CLIENT_KEY, "") }
        start()
        waitFor("LOGIN")
        type(0, name)
        type(1, pwd)
        rule.onNodeWithText("LOGIN").performClick()
    }

    /** Plays the system's part after the app sets its language (Robolectric's LocaleManager only keeps it): applies it and recreates the activity. */
    private fun applyAppLocales() {
        // The chosen locales become a configuration qualifier, so the recreated activity resolves
        // its strings in that language.
        RuntimeEnvironment.setQualifiers("+" + app.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        scenario!!.recreate()
    }

    @Test
    fun theLanguageMenuSwitchesTheLoginScreenToSpanishAndBack() {
        runBlocking { prefSetOtherData(app, "", "", Backend.CLIENT_KEY, "") }
        start()
        waitFor("English").performClick()
        waitFor("español").performClick()
        applyAppLocales()
        waitFor("Nombre de usuario")
        waitFor("INGRESAR")
        waitFor("Español").performClick()
        waitFor("English").performClick()
        applyAppLocales()
        waitFor("User name")
        waitFor("LOGIN")
    }

    @Test
    fun harvesterLogsInToTheScanPanel() {
        logInThroughTheScreen("harvester", "harvest123")
        waitFor("Scan")
        // The stored role id must be the one the app saved from the stub's login answer.
        assertEquals("1001", runBlocking { prefGetUserData(app) }.sysUserRoleId)
    }

    @Test
    fun loaderLogsInToTheCollectPanel() {
        logInThroughTheScreen("loader", "loader123")
        waitFor("COLLECT")
    }

    @Test
    fun teamLeaderLogsInToThePlotsPanel() {
        logInThroughTheScreen("leader", "leader123")
        waitFor("PLOTS")
    }

    @Test
    fun aWrongPasswordStaysOnLoginWithTheServersMessage() {
        logInThroughTheScreen("harvester", "nope")
        waitFor("Invalid user name or password.")
        rule.onNodeWithText("LOGIN").assertExists()
        // A failed login must leave the access token as the cleared store left it.
        assertEquals("", runBlocking { prefGetUserData(app) }.accessToken)
    }

    @Test
    fun clientConfigurationStoresTheKeyAndANewKeyIsRequested() {
        runBlocking { prefSetOtherData(app, "", "", "", "") }
        start()
        waitFor(app.getString(R.string.client_configuration)).performClick()
        waitFor(app.getString(R.string.lost_your_key_request_a_new_one)).performClick()
        waitFor(app.getString(R.string.send))
        listOf("Rosa Diaz", "Fundo Sur", "rosa@example.com", "+56 9 1111 2222").forEachIndexed { i, s -> type(i, s) }
        rule.onNodeWithText(app.getString(R.string.send)).performClick()
        awaitRequest("new-client-key-request")
        // The stub keeps each request's fields, so the test checks that the typed email reached
        // the backend.
        assertEquals("rosa@example.com", stub.received("new-client-key-request").single()["email"])
        waitFor(app.getString(R.string.save_c))
        // Replacement drops whatever text the field already held before the key goes in.
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement(Backend.CLIENT_KEY)
        rule.onNodeWithText(app.getString(R.string.save_c)).performClick()
        waitFor("LOGIN")
        assertEquals(Backend.CLIENT_KEY, runBlocking { prefGetOtherData(app, stringPreferencesKey("clientKey")) })
    }

    @Test
    fun theDeleteAccountLinkDeletesTheAccount() {
        // The test starts already signed in through Backend.logIn, so the link opens for a
        // logged-in user.
        Backend.logIn(app, "harvester2", "harvest456")
        start("https://backend.example/delete-account")
        waitFor("Delete Account").performClick()
        waitFor("Confirm").performClick()
        waitFor("LOGIN") // the data is wiped and the app starts over
        // Exactly one status update must reach the stub, and the wipe must keep the client key
        // while clearing the token.
        assertEquals(1, stub.received("user-status-update").size)
        assertEquals("", runBlocking { prefGetUserData(app) }.accessToken)
        assertEquals(Backend.CLIENT_KEY, runBlocking { prefGetOtherData(app, stringPreferencesKey("clientKey")) })
    }

    @Test
    fun theProfileMenuShowsTheUsersNameAndClientKey() {
        logInThroughTheScreen("harvester", "harvest123")
        waitFor("AR").performClick() // the title bar's circle with Ana Rojas's initials
        waitFor("Ana Rojas")
        waitFor(Backend.CLIENT_KEY)
    }

    @Test
    fun logoutFromTheTitleBarReturnsToLogin() {
        Backend.logIn(app, "harvester", "harvest123")
        start()
        waitFor("Scan")
        val buttons = rule.onAllNodes(hasClickAction())
        // indexOfFirst gives -1 when no such button exists, and indexing with it fails the test.
        // boundsInRoot is measured from the root's left edge.
        buttons[buttons.fetchSemanticsNodes().indexOfFirst { // the power icon, top right
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInRoot.left > 300
        }].performClick()
        // Logout goes through the button labelled Sync, and then the token must be empty.
        waitFor("Sync").performClick()
        waitFor("LOGIN")
        assertEquals("", runBlocking { prefGetUserData(app) }.accessToken)
    }

    @Test
    fun syncFromTheTitleBarReachesTheBackend() {
        // The returned id owns the team row inserted below.
        val userId = Backend.logIn(app, "harvester", "harvest123")
        start()
        waitFor("Scan")
        // The start's own download, which rebuilds today's team from the server's, ends first.
        awaitRequest("all-details")
        awaitSyncsDone()
        runBlocking { // today's team, with no drops yet
            DataModelDatabase.getInstance(app).getDao()
                .insertItemTeamSavedEntity(TeamSavedEntity(0, 5002, 12, "Ana", "Rojas", "${System.currentTimeMillis()}", "0", 0, userId))
        }
        runBlocking { prefSetIsTeamListItemDeleted(app, true) } // a team member was deleted here
        // With the deleted-member flag set and a team row holding no drops, the tap must send
        // sync-team-and-harvest-data.
        waitFor(app.getString(R.string.sync)).performClick()
        awaitRequest("sync-team-and-harvest-data")
        waitFor(app.getString(R.string.synced))
        // The summary of the sent team, whose button closes it
        waitFor(app.getString(R.string.okay_c))
    }
}
