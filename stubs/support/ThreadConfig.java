// Stand-in for Firebase's custom thread factory settings (Firebase is not on Maven Central): the
// priority and StrictMode policy that its threads run under.
package support;

import android.os.StrictMode;

public class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
