// Short name that the code uses for Crashlytics' key-value store: entries up to a size limit.
package store;

import java.util.HashMap;
import java.util.Map;

public final class KeyValueStore {
    public final int maxSize;
    public final Map<String, String> entries = new HashMap<>();

    public KeyValueStore(int maxSize) {
        this.maxSize = maxSize;
    }
}
