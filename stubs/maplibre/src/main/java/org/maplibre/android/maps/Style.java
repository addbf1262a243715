// Stand-in for MapLibre's android-sdk (see stubs/maplibre/pom.xml): the style's URI and the sources and
// layers added to it, by id; the URI is not fetched.
package org.maplibre.android.maps;

import java.util.LinkedHashMap;
import java.util.Map;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

public class Style {
    private final String uri;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();

    Style(String uri) {
        this.uri = uri;
    }

    public void addSource(Source source) {
        if (sources.putIfAbsent(source.getId(), source) != null) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public void addLayer(Layer layer) {
        if (layers.putIfAbsent(layer.getId(), layer) != null) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
