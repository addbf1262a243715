// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml): fitting bounds centres the camera on
// them (the padding only bears on the zoom, which is left out).
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return map -> new CameraPosition(bounds.getCenter());
    }
}
