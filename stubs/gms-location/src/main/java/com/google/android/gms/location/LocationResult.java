// Stand-in for play-services-location (see stubs/gms-location/pom.xml).
package com.google.android.gms.location;

import android.location.Location;
import java.util.Collections;
import java.util.List;

/**
 * Unlike play-services-location's LocationResult, this stub has no getLastLocation() for the
 * newest fix.
 */
public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(locations);
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
