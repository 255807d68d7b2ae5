// Short name that the code uses for androidx.core.content.ContextCompat: its static members
// (getColor, getDrawable, ...) are the real ones, inherited, and getService is getSystemService
// under the other name that the code calls.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ContextServices extends ContextCompat {
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    /** The context's string: ContextCompat of newer AndroidX has it under this name. */
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
