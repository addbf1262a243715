package com.drarivel.smartpro

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.drarivel.smartpro.helper.prefSetOtherData
import com.drarivel.smartpro.helper.prefSetUserData
import com.drarivel.smartpro.model.LocalDataModel
import com.drarivel.smartpro.retrofit.RetrofitModule
import com.drarivel.smartpro.retrofit.createPartFromString
import com.drarivel.smartpro.stub.BackendStub
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The replacement backend for a test class, with the app pointed at it, and its seed logins. */
object Backend {
    const val CLIENT_KEY = "ORCHARD-7F3K-2026"

    fun start(): BackendStub = BackendStub().also { System.setProperty("smartpro.baseUrl", it.start(0)) }

    /** Logs in at the backend and stores what the app's login stores; returns the user id. */
    fun logIn(context: Context, user: String, pwd: String, token: String? = null): Int = runBlocking(Dispatchers.IO) {
        val data = RetrofitModule.instance.login(
            token = CLIENT_KEY,
            partMap = hashMapOf("username" to createPartFromString(user), "password" to createPartFromString(pwd)),
        ).execute().body()!!.data!!.first()
        context.prefSetUserData(
            LocalDataModel(
                accessToken = token ?: data.accessToken!!, managerId = data.managerId.toString(),
                sysUserRoleId = data.sysUserRoleId.toString(), teamId = data.teamId.orEmpty(),
                collectId = data.collectId.orEmpty(),
            )
        )
        prefSetOtherData(context, user, pwd, CLIENT_KEY, "127.0.0.1")
        data.managerId!!
    }

    /** Runs the main looper (and its clock) until [done] holds: view models post their results there. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}

/** Runs [block] off the main thread and waits for it (Room refuses the main thread). */
fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

/** WorkManager's test instance: work runs at once on the thread that lets it run. */
fun useTestWorkManager(context: Context) =
    WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

/** Runs the work that waits on its network constraint, as on a connected device (Robolectric runs no job scheduler). */
fun runWaitingWork(context: Context) = WorkManager.getInstance(context).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
    .forEach { WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(it.id) }

/** Android starts the manifest's providers (ML Kit's start-up one) with the app; Robolectric leaves it to the caller. */
fun startManifestProviders(context: Context) =
    context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
        Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
    }

/** Runs what the main looper holds, then waits for the composition to settle. */
fun ComposeTestRule.idle() {
    shadowOf(Looper.getMainLooper()).idle()
    waitForIdle()
}

/** Runs the app until a node matches [matcher]: a menu, dialog or sheet that a step asked for may still be on its way. */
fun ComposeTestRule.awaitNode(matcher: SemanticsMatcher) = Backend.awaitMain { idle(); onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

/** Moves the composition's clock (the screens' effects delay on it) and the main looper on by [ms]. */
fun ComposeTestRule.pump(ms: Long = 100) {
    mainClock.advanceTimeBy(ms)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    Thread.sleep(10)
}
