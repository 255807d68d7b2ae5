// Short name that the code uses for AndroidX Core's Insets: e is the empty insets; equal insets
// are equal.
package g0;

import androidx.core.graphics.Insets;

public final class c_2 {
    public static final c_2 e = new c_2(Insets.NONE);

    public final Insets insets;

    public c_2(Insets insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
