// Stand-in for Firebase Analytics' event service: logged events are posted to its scheduler; runtime
// is its runtime, if any.
package analytics;

import android.os.Handler;
import android.os.Looper;

public class EventService {
    public AnalyticsRuntime runtime;
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public Handler getScheduler() {
        return scheduler;
    }
}
