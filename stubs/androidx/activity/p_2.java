// Short name that the code uses for AndroidX Activity's FullyDrawnReporter: a reports the screen
// as fully drawn once, running the callbacks that wait for it.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public final List<Runnable> callbacks = new ArrayList<>();
    public boolean reported;

    public static void a(p_2 reporter) {
        if (reporter.reported) {
            return;
        }
        // Unlike AndroidX, this never calls the activity's reportFullyDrawn.
        reporter.reported = true;
        for (Runnable callback : reporter.callbacks) {
            callback.run();
        }
        reporter.callbacks.clear();
    }
}
