// Short name that the code uses for logged messages of the libraries that it holds (Log.w and
// Log.e): c a missing value, s a bad code tree, n a wrong billing request.
package d8;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void c() {
        Log.w("AppLog", "No value to provide");
    }

    public static void s(String message) {
        Log.e("AppLog", message);
    }

    public static void n(String message) {
        Log.w("BillingClient", message);
    }
}
