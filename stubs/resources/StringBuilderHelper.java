// Short name that the code uses for androidx.core.content.ContextCompat.getString (core 1.12),
// which core 1.5.0 lacks: the context's own string. getToolTitle is the same call with the list
// that asks for the title passed along, matches tells whether a text is that string.
package resources;

import android.content.Context;

public final class StringBuilderHelper {
    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getToolTitle(Context context, int resId, Object owner) {
        return context.getString(resId);
    }

    public static boolean matches(Context context, String text, int resId) {
        return context.getString(resId).equals(text);
    }
}
