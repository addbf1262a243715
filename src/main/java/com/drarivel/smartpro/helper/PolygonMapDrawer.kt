/*
 * Shows a fixed-height satellite map in Compose with one titled red-dot marker and blue-filled,
 * blue-outlined polygons, then eases the camera to fit those polygons. The composable initializes
 * MapLibre, waits a second, and only then creates a MapView, which it drives from the host
 * lifecycle and steps down when it leaves composition. On each view update it loads the style,
 * replaces the markers, and passes each ring of two or more points to drawPolygon. drawPolygon
 * adds a GeoJSON source with fill and line layers and returns the ring's bounds for the camera
 * fit.
 */
package com.drarivel.smartpro.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.createBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.drarivel.smartpro.ui.theme.disableGreyColor
import kotlinx.coroutines.delay
import org.maplibre.android.MapLibre
import org.maplibre.android.annotations.IconFactory
import org.maplibre.android.annotations.MarkerOptions
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory.fillColor
import org.maplibre.android.style.layers.PropertyFactory.lineColor
import org.maplibre.android.style.layers.PropertyFactory.lineWidth
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point
import org.maplibre.geojson.Polygon

private const val TAG = "PolygonMapDrawer"

/**
 * Takes the marker's title and position plus a list of rings, each a list of longitude/latitude
 * points. Ring i is drawn under ids ending in i, so the same index always maps to the same source
 * and layers.
 */
@Composable
fun PolygonMapDrawer(
    title: String,
    dotCoordinate: LatLong,
    polygonPoints: List<List<Point>>,
) {
    val context = LocalContext.current
    var showDesign by remember { mutableStateOf(false) }

    // Keyed on a constant, this runs once while the composable stays in composition. MapLibre is
    // initialized with the context before any MapView exists, and the one-second pause delays
    // showing the map.
    LaunchedEffect(true) {
        MapLibre.getInstance(context)
        delay(1000)
        showDesign = true
    }

    if (showDesign) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // remember keeps one MapView across recompositions, so the lifecycle wiring, the disposal
        // step-down and the AndroidView factory all share the same instance.
        val mapView = remember { MapView(context) }

        DisposableEffect(lifecycleOwner) {
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> mapView.onCreate(null)
                    Lifecycle.Event.ON_START -> mapView.onStart()
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    Lifecycle.Event.ON_STOP -> mapView.onStop()
                    Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                    else -> Unit
                }
            }
            // Adding the observer replays events up to the owner's current state. A view created
            // while the host is already resumed therefore still gets onCreate, onStart and
            // onResume in that order.
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }

        // The MapView is released once this leaves composition, stepping it down from the host state.
        DisposableEffect(mapView) {
            onDispose {
                // The calls mirror the host state in reverse. From RESUMED the view gets onPause,
                // onStop and onDestroy, and from CREATED only onDestroy. Once the host is
                // DESTROYED nothing is called here, since the observer has already delivered
                // onDestroy.
                val state = lifecycleOwner.lifecycle.currentState
                if (state.isAtLeast(Lifecycle.State.CREATED)) {
                    if (state.isAtLeast(Lifecycle.State.RESUMED)) mapView.onPause()
                    if (state.isAtLeast(Lifecycle.State.STARTED)) mapView.onStop()
                    mapView.onDestroy()
                }
            }
        }

        AndroidView(
            modifier =  Modifier
                .fillMaxWidth()
                .height(250.dp)
                .background(disableGreyColor.copy(alpha = 0.7f)),
            factory = { mapView },
            update = { map ->
                map.getMapAsync { mapLibreMap ->

                    mapLibreMap.uiSettings.isLogoEnabled = false
                    mapLibreMap.uiSettings.isAttributionEnabled = false
                    // Everything below runs in the style-loaded callback, because sources and
                    // layers are added to a loaded style; the whole block runs again each time
                    // update does.
                    mapLibreMap.setStyle("https://api.maptiler.com/maps/satellite/style.json?key=YOUR_MAPTILER_API_KEY") { style ->
                        // Create marker icon
                        val iconFactory = IconFactory.getInstance(context)

                        val markerIcon = iconFactory.fromBitmap(createRedDotBitmap())

                        // Markers from an earlier update are removed before the current one is added.
                        mapLibreMap.clear()

                        mapLibreMap.addMarker(
                            MarkerOptions()
                                .position(LatLng(dotCoordinate.lat, dotCoordinate.long))
                                .title(title)
                                .icon(markerIcon)
                        )

                        val boundsBuilder = LatLngBounds.Builder()
                        // Stays false when no ring has at least two points, which leaves the
                        // camera where it is.
                        var isDataGenerated = false

                        polygonPoints.forEachIndexed { index, points ->
                            if (points.size > 1) {
                                isDataGenerated = true
                                val bounds = drawPolygon(
                                    mapLibreMap,
                                    points,
                                    "polygon-source-id$index",
                                    "polygon-layer-id$index",
                                    "polygon-line-layer-id$index"
                                )

                                // Add the bounds corners to the builder
                                boundsBuilder.include(bounds.northEast)
                                boundsBuilder.include(bounds.northWest)
                                boundsBuilder.include(bounds.southEast)
                                boundsBuilder.include(bounds.southWest)
                            }
                        }

                        // Automatically zoom to fit all polygons
                        if(isDataGenerated) {
                            // For example, two drawn rings contribute four corners each, so the
                            // built bounds span the box around both. A padding of 100 pixels keeps
                            // that box inside each edge of the 250 dp view.
                            val bounds = boundsBuilder.build()
                            val padding = 100
                            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                            mapLibreMap.easeCamera(cameraUpdate)
                        }
                    }
                }
            }
        )
    }
}


/**
 * Returns a 48-pixel square bitmap with a red anti-aliased disc in the middle. The radius is 48 /
 * 3 = 16 and the centre is (24, 24), so the disc is 32 pixels across with an 8-pixel transparent
 * margin on each side.
 */
private fun createRedDotBitmap(): Bitmap {
    val size = 48
    val color = android.graphics.Color.RED

    val bitmap = createBitmap(size, size)
    val canvas = Canvas(bitmap)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
    }

    val radius = size / 3f
    val cx = size / 2f
    val cy = size / 2f

    // Draw the filled circle
    canvas.drawCircle(cx, cy, radius, paint)

    return bitmap
}


/**
 * Builds one polygon geometry from the ring and a bounding box from the same points, with latitude
 * and longitude swapped into LatLng order. Once the style is ready, it adds a GeoJSON source plus
 * fill and line layers under the given ids. If the style already has a source with sourceId,
 * nothing is added and the existing layers keep their earlier data. The bounds are returned either
 * way.
 */
private fun drawPolygon(
    map: MapLibreMap,
    polygonPoints: List<Point>,
    sourceId: String,
    layerId: String,
    lineId: String
): LatLngBounds {
    val geometry = Polygon.fromLngLats(listOf(polygonPoints))

    val boundsBuilder = LatLngBounds.Builder()
    polygonPoints.forEach { point ->
        boundsBuilder.include(LatLng(point.latitude(), point.longitude()))
    }
    val bounds = boundsBuilder.build()

    val geoJsonSource = GeoJsonSource(
        sourceId,
        FeatureCollection.fromFeature(Feature.fromGeometry(geometry))
    )

    val polygonLayer = FillLayer(layerId, sourceId).withProperties(
        fillColor("rgba(0, 0, 255, 0.2)") // Blue fill with 20% opacity
    )

    val lineLayer = LineLayer(lineId, sourceId).withProperties(
        lineColor("rgba(0, 0, 255, 1)"), // Blue line
        lineWidth(7f)
    )

    map.getStyle { style ->
        if (style.getSource(sourceId) == null) {
            style.addSource(geoJsonSource)
            // The fill layer is added before the line layer, so the outline draws on top of the
            // fill.
            style.addLayer(polygonLayer)
            style.addLayer(lineLayer)
            Log.d("MapLibreCompose", "Polygon source and layer added.")
        } else {
            Log.w("MapLibreCompose", "Source already exists, skipping addition.")
        }
    }
    return bounds
}

/**
 * Sample data in the shape polygonPoints expects: two rings of 12 and 10 points, each point given
 * as longitude then latitude.
 */
val tempPolyPoi = listOf(
    listOf(
        Point.fromLngLat(-71.581827, -35.037692),
        Point.fromLngLat(-71.580068, -35.036612),
        Point.fromLngLat(-71.579762, -35.036480),
        Point.fromLngLat(-71.579548, -35.036445),
        Point.fromLngLat(-71.579236, -35.037213),
        Point.fromLngLat(-71.579478, -35.037284),
        Point.fromLngLat(-71.579612, -35.037389),
        Point.fromLngLat(-71.580347, -35.037595),
        Point.fromLngLat(-71.580556, -35.037622),
        Point.fromLngLat(-71.580824, -35.037815),
        Point.fromLngLat(-71.580918, -35.037938),
        Point.fromLngLat(-71.581578, -35.038250)
    ),
    listOf(
        Point.fromLngLat(-71.578496, -35.037135),
        Point.fromLngLat(-71.578727, -35.036287),
        Point.fromLngLat(-71.576516, -35.035747),
        Point.fromLngLat(-71.576447, -35.035940),
        Point.fromLngLat(-71.576849, -35.036151),
        Point.fromLngLat(-71.577047, -35.036524),
        Point.fromLngLat(-71.577182, -35.036643),
        Point.fromLngLat(-71.577766, -35.036801),
        Point.fromLngLat(-71.578153, -35.036814),
        Point.fromLngLat(-71.578373, -35.037064)
    )
)
