// Stand-in for the data transport's event and its builder (not on Maven Central), under the name
// that the code uses: a name and its metadata.
package events;

import java.util.HashMap;
import java.util.Map;

public final class FavoriteToggleListener {
    public final String name;
    public final Map<String, String> metadata = new HashMap<>();

    public FavoriteToggleListener(String name) {
        this.name = name;
    }

    public FavoriteToggleListener toBuilder() {
        FavoriteToggleListener copy = new FavoriteToggleListener(name);
        copy.metadata.putAll(metadata);
        return copy;
    }

    public FavoriteToggleListener addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public FavoriteToggleListener build() {
        return this;
    }
}
