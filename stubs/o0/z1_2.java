// Short name that the code uses for the version-specific part of AndroidX Core's WindowInsetsCompat:
// j its system window insets, c the insets with those consumed.
package o0;

import androidx.core.view.WindowInsetsCompat;

import g0.c_2;

public final class z1_2 {
    private final WindowInsetsCompat compat;

    public z1_2(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public c_2 j() {
        return new c_2(compat.getSystemWindowInsets());
    }

    public b2_2 c() {
        return new b2_2(compat.consumeSystemWindowInsets());
    }
}
