/*
 * Thin static entry point that reads lazyInstance and casts its value to AnalyticsHolder.
 */
package bg;

import be.AnalyticsHolder;

/** Hands out the process-wide AnalyticsHolder. */
public final class AnalyticsAccess {
    public static AnalyticsHolder getHolder() {
        return (AnalyticsHolder) AnalyticsHolder.lazyInstance.getValue();
    }
}
