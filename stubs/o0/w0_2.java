// Short name that the code uses for calls of AndroidX Core's ViewCompat: k moves a view sideways,
// b hands insets on to a view's children.
package o0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class w0_2 {
    private w0_2() {
    }

    public static void k(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    public static void b(View view, b2_2 insets) {
        ViewCompat.dispatchApplyWindowInsets(view, insets.compat);
    }
}
