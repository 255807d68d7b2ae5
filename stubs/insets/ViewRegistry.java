// Short name that the code uses for AndroidX ViewCompat's registry of views (a weak map that the
// code reads before setting an insets listener).
package insets;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewRegistry() {
    }
}
