// Stand-in for Firebase's lazy set of providers (Firebase is not on Maven Central): providers wait
// in pending until the values are first asked for.
package components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PendingResult {
    public final Set pending = ConcurrentHashMap.newKeySet();
    public volatile Set values;
}
