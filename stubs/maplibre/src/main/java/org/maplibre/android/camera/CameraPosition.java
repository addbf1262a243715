// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml): the camera's target (no zoom, as
// nothing is drawn).
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;

    CameraPosition(LatLng target) {
        this.target = target;
    }
}
