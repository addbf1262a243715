// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml).
package org.maplibre.android.annotations;

import org.maplibre.android.geometry.LatLng;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    private Icon icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(Icon icon) {
        this.icon = icon;
        return this;
    }

    public Marker getMarker() {
        // The library throws InvalidMarkerPositionException here; this stub throws
        // IllegalStateException.
        if (position == null) throw new IllegalStateException("Invalid marker position: null");
        return new Marker(position, title, icon);
    }
}
