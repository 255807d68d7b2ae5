// Short name that the code uses for androidx.core.view.ViewCompat's static view map.
package o0;

import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static final WeakHashMap registry = new WeakHashMap();
}
