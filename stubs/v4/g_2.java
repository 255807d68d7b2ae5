// Short name that the code uses for the Mobile Ads SDK's logger: j and k log a warning and an
// error with their cause.
package v4;

import android.util.Log;

public final class g_2 {
    private g_2() {
    }

    public static void j(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void k(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
