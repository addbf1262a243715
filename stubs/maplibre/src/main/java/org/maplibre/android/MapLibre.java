// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml): there is no native library to load,
// so getting the instance only starts it once.
package org.maplibre.android;

import android.content.Context;

public final class MapLibre {
    private static MapLibre instance;

    public static synchronized MapLibre getInstance(Context context) {
        if (instance == null) instance = new MapLibre();
        return instance;
    }
}
