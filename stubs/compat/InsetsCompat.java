// Short name that the code uses for AndroidX's WindowInsetsCompat, under its other name: impl gives
// the insets of a type mask.
package compat;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

public final class InsetsCompat {
    public final WindowInsetsCompat insets;
    public final Impl impl;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl();
    }

    /** WindowInsetsCompat's implementation: getInsets of a type mask. */
    public final class Impl {
        public InsetValues getInsets(int typeMask) {
            return new InsetValues(insets.getInsets(typeMask));
        }
    }
}
