// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml).
package org.maplibre.android.style.layers;

public class LineLayer extends Layer {
    /**
     * Kept but unread, unlike MapLibre, which binds the layer to this source.
     */
    private final String sourceId;

    public LineLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
