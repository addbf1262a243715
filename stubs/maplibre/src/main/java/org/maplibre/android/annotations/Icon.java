// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml).
package org.maplibre.android.annotations;

import android.graphics.Bitmap;

public class Icon {
    private final Bitmap bitmap;

    Icon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
