// Stand-in for the data transport's logging helper (not on Maven Central): Android's Log under
// the transport's tag.
package shared;

import android.util.Log;

public final class TransportLog {
    private TransportLog() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void error(String name, String message, Throwable error) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }

    public static void debug(Object value, String name, String format) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, value));
        }
    }
}
