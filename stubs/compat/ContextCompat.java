// androidx.core.content.ContextCompat as the code calls it: its static members are the real ones,
// inherited; getString(Context, int), which core 1.5.0 lacks, reads the context's own string.
package compat;

import android.content.Context;

public class ContextCompat extends androidx.core.content.ContextCompat {
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
