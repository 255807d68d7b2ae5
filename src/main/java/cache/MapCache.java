/*
 * Exposes a single process-wide, raw-typed concurrent map through a static field.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class MapCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
