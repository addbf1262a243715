package com.drarivel.smartpro

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app here: the replacement backend, then MainActivity under Robolectric. Not part of
 * `mvn test` (surefire excludes it); run it with -Dtest=Launch (README). It prints what the screen
 * shows and writes a screenshot. -Dlaunch.link=URI starts it on a link (e.g. the delete-account
 * one), -Dlaunch.waitMs how long it runs first, -Dlaunch.png where the picture goes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Launch {
    @get:Rule
    val rule = createEmptyComposeRule(StandardTestDispatcher()) // effects resume on the main thread, as on a device

    @Test
    fun launch() {
        val backend = Backend.start()
        val app = ApplicationProvider.getApplicationContext<Context>()
        useTestWorkManager(app) // the app's background work runs, as on a connected device
        startManifestProviders(app) // as Android does when the app starts (ML Kit's, which the camera screen needs)
        println("=== BACKEND ${System.getProperty("smartpro.baseUrl")}")
        val intent = Intent(app, MainActivity::class.java)
        System.getProperty("launch.link")?.let { intent.action = Intent.ACTION_VIEW; intent.data = Uri.parse(it) }
        ActivityScenario.launch<MainActivity>(intent).use {
            val waitMs = System.getProperty("launch.waitMs", "4000").toLong()
            repeat((waitMs / 100).toInt()) {
                runWaitingWork(app)
                rule.pump()
            }
            println("=== SCREEN\n" + rule.onRoot().printToString())
            val out = File(System.getProperty("launch.png", "target/launch.png")).absoluteFile
            out.parentFile.mkdirs()
            val bmp = rule.onRoot().captureToImage().asAndroidBitmap()
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("=== PNG ${bmp.width}x${bmp.height} $out")
        }
        backend.stop()
    }
}
