// Short name that the code uses for androidx.core.content.ContextCompat: its static members
// (getSystemService, getColor, ...) are the real ones, inherited, and getService is
// getSystemService under the other name that the code calls.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ServiceLocator extends ContextCompat {
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
