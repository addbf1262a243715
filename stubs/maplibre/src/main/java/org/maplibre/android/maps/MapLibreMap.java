// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml): keeps the style, the markers and the
// camera position that the app sets, and draws none of them. A style loads at once (its URI
// is not fetched).
package org.maplibre.android.maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.maplibre.android.annotations.Marker;
import org.maplibre.android.annotations.MarkerOptions;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;

public final class MapLibreMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();
    private Style style;
    private CameraPosition cameraPosition;

    MapLibreMap() {}

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        style = new Style(uri);
        if (callback != null) callback.onStyleLoaded(style);
        for (Style.OnStyleLoaded waiting : awaitingStyle) waiting.onStyleLoaded(style);
        awaitingStyle.clear();
    }

    public Style getStyle() {
        return style;
    }

    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) callback.onStyleLoaded(style);
        else awaitingStyle.add(callback);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public void easeCamera(CameraUpdate update) {
        // The library animates toward the target; here the position is set at once, and
        // getCameraPosition stays null until the first call.
        cameraPosition = update.getCameraPosition(this);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
