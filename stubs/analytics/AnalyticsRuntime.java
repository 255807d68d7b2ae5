// Stand-in for Firebase Analytics' runtime (analytics is not rebuilt here): one per process, with
// its logger.
package analytics;

import android.content.Context;

public class AnalyticsRuntime {
    private static AnalyticsRuntime instance;

    public final AnalyticsLogger logger = new AnalyticsLogger();

    public static synchronized AnalyticsRuntime getInstance(Context context, Object options, Object initTime) {
        if (instance == null) {
            instance = new AnalyticsRuntime();
        }
        return instance;
    }

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
