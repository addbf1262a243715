// Stand-in for play-services-location (see stubs/gms-location/pom.xml).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
