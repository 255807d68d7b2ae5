// Short name that the code uses for the left (a) and right (A) insets of android.graphics.Insets.
package androidx.lifecycle;

import android.graphics.Insets;

public final class j0 {
    private j0() {
    }

    public static int a(Insets insets) {
        return insets.left;
    }

    public static int A(Insets insets) {
        return insets.right;
    }
}
