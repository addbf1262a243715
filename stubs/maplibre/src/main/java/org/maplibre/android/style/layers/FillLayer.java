// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml).
package org.maplibre.android.style.layers;

public class FillLayer extends Layer {
    /**
     * Kept but unread, unlike MapLibre, which binds the layer to this source.
     */
    private final String sourceId;

    public FillLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    public FillLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
