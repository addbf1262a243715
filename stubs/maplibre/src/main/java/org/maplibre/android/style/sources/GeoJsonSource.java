// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml): the features would go to the
// renderer, which there isn't; the source is kept under its id.
package org.maplibre.android.style.sources;

import org.maplibre.geojson.FeatureCollection;

public class GeoJsonSource extends Source {
    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
    }
}
