// Stand-in for play-services-location (see stubs/gms-location/pom.xml).
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {}
}
