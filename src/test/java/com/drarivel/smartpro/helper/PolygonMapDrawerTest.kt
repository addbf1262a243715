package com.drarivel.smartpro.helper

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Point
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PolygonMapDrawerTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private fun findMapView(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findMapView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun mapGetsThePlotPolygonTheBinMarkerAndFitsTheCamera() {
        val plot = listOf(
            Point.fromLngLat(-71.582, -35.038),
            Point.fromLngLat(-71.578, -35.038),
            Point.fromLngLat(-71.578, -35.036),
            Point.fromLngLat(-71.582, -35.036),
        )
        rule.setContent { PolygonMapDrawer("BIN-17", LatLong(-35.0372, -71.5805), listOf(plot)) }
        // The map is shown a second after composition.
        rule.mainClock.advanceTimeBy(1500)
        ShadowLooper.idleMainLooper()
        rule.waitForIdle()

        val mapView = findMapView(rule.activity.window.decorView)!!
        var map: MapLibreMap? = null
        mapView.getMapAsync { map = it }
        val style = map!!.style!!

        assertFalse(map!!.uiSettings.isLogoEnabled || map!!.uiSettings.isAttributionEnabled)
        assertTrue(style.uri.contains("style.json"))
        assertTrue(style.getSource("polygon-source-id0") is GeoJsonSource)
        val fill = style.getLayer("polygon-layer-id0") as FillLayer
        assertEquals("polygon-source-id0", fill.sourceId)
        assertEquals("rgba(0, 0, 255, 0.2)", fill.fillColor.value)
        val line = style.getLayer("polygon-line-layer-id0") as LineLayer
        assertEquals("polygon-source-id0", line.sourceId)
        assertEquals(7f, line.lineWidth.value)

        val marker = map!!.markers.single()
        assertEquals("BIN-17", marker.title)
        assertEquals(-35.0372, marker.position.latitude, 1e-9)
        assertEquals(-71.5805, marker.position.longitude, 1e-9)
        assertEquals(48, marker.icon.bitmap.width)

        // The camera is eased onto the plot: centred on its bounds.
        val target = map!!.cameraPosition.target
        assertEquals(-35.037, target.latitude, 1e-9)
        assertEquals(-71.580, target.longitude, 1e-9)
    }
}
