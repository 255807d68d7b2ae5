// Short name that the code uses for androidx.core.content.ContextCompat: its static members
// (getColor, getDrawable, ...) are the real ones, inherited; checkPermission is checkSelfPermission.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ContextServices extends ContextCompat {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The context's string: ContextCompat of newer AndroidX has it under this name. */
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
