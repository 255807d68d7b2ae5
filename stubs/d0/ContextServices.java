// Short name that the code uses for androidx.core.content.ContextCompat: its static members
// (getSystemService, getColor, ...) are the real ones, inherited; getService is getSystemService.
package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ContextServices extends ContextCompat {
    public static <T> T getService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
