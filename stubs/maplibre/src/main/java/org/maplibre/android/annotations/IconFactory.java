// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml).
package org.maplibre.android.annotations;

import android.content.Context;
import android.graphics.Bitmap;

public final class IconFactory {
    private static IconFactory instance;

    /**
     * The context goes unused in this stub, whereas MapLibre's factory keeps it for resources and
     * screen density.
     */
    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) instance = new IconFactory();
        return instance;
    }

    public Icon fromBitmap(Bitmap bitmap) {
        return new Icon(bitmap);
    }
}
