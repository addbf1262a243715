package com.drarivel.smartpro

import android.os.Looper
import com.drarivel.smartpro.stub.BackendStub
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The replacement backend for a test class, with the app pointed at it, and its seed logins. */
object Backend {
    const val CLIENT_KEY = "ORCHARD-7F3K-2026"

    fun start(): BackendStub = BackendStub().also { System.setProperty("smartpro.baseUrl", it.start(0)) }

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
