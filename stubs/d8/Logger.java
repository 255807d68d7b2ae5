// Short name that the code uses for Material's error log call (android.util.Log.e).
package d8;

import android.util.Log;

public final class Logger {
    public static void error(String message) {
        Log.e("SnackbarUtils", message);
    }
}
