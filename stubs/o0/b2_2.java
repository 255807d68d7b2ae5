// Short name that the code uses for AndroidX Core's WindowInsetsCompat: b, d, c and a are the
// left, top, right and bottom system window insets; a (the field) is its version-specific part.
package o0;

import androidx.core.view.WindowInsetsCompat;

public final class b2_2 {
    public final WindowInsetsCompat compat;
    public final z1_2 a;

    public b2_2(WindowInsetsCompat compat) {
        this.compat = compat;
        this.a = new z1_2(compat);
    }

    public int b() {
        return compat.getSystemWindowInsetLeft();
    }

    public int d() {
        return compat.getSystemWindowInsetTop();
    }

    public int c() {
        return compat.getSystemWindowInsetRight();
    }

    public int a() {
        return compat.getSystemWindowInsetBottom();
    }
}
