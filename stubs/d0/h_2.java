// Short name that the code uses for androidx.core.content.ContextCompat: b is getColor, c
// getColorStateList, g getString, h is getSystemService.
package d0;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

public final class h_2 {
    private h_2() {
    }

    public static int b(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static <T> T h(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static String g(Context context, int resId) {
        return context.getString(resId);
    }

    public static ColorStateList c(Context context, int colorId) {
        return ContextCompat.getColorStateList(context, colorId);
    }
}
