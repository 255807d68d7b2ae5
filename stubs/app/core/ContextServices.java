// Short name that the code uses for AndroidX's ContextCompat.getSystemService.
package app.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextServices {
    private ContextServices() {
    }

    public static <T> T getSystemService(Context context, Class<T> type) {
        return ContextCompat.getSystemService(context, type);
    }
}
