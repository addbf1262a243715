package com.drarivel.smartpro

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theAppsResourcesLoadThroughItsContext() {
        assertTrue(context is SmartProApplication)
        assertEquals("Smart Pro", context.getString(R.string.app_name))
        assertTrue(context.getString(R.string.drops_failed, 7).contains("7"))
        assertNotNull(ContextCompat.getDrawable(context, R.drawable.power_off))
        assertNotNull(ResourcesCompat.getFont(context, R.font.bold))
        context.resources.openRawResource(R.raw.qr_scan).use { assertTrue(it.readBytes().size > 44) }
        context.setTheme(R.style.Theme_CherrySmart)
    }
}
