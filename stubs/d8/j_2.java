// Short name that the code uses for a logged error of AndroidX Core (Log.e).
package d8;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static void g(String message) {
        Log.e("AutoScrollHelper", message);
    }
}
