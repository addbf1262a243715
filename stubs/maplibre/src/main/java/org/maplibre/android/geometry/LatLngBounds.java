// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml): the box around the points
// included (not across the antimeridian).
package org.maplibre.android.geometry;

public class LatLngBounds {
    private final double north;
    private final double east;
    private final double south;
    private final double west;

    LatLngBounds(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public LatLng getNorthEast() {
        return new LatLng(north, east);
    }

    public LatLng getNorthWest() {
        return new LatLng(north, west);
    }

    public LatLng getSouthEast() {
        return new LatLng(south, east);
    }

    public LatLng getSouthWest() {
        return new LatLng(south, west);
    }

    public LatLng getCenter() {
        return new LatLng((north + south) / 2, (east + west) / 2);
    }

    public static final class Builder {
        private double north = -90, east = -180, south = 90, west = 180;
        private int count;

        public Builder include(LatLng latLng) {
            north = Math.max(north, latLng.getLatitude());
            south = Math.min(south, latLng.getLatitude());
            east = Math.max(east, latLng.getLongitude());
            west = Math.min(west, latLng.getLongitude());
            count++;
            return this;
        }

        public LatLngBounds build() {
            // The library throws InvalidLatLngBoundsException here; this stub throws
            // IllegalStateException.
            if (count < 2) throw new IllegalStateException("Cannot create a LatLngBounds from less than 2 points");
            return new LatLngBounds(north, east, south, west);
        }
    }
}
