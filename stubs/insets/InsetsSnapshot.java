// Short name that the code uses for AndroidX's WindowInsetsCompat as CoordinatorLayout reads it:
// its state and its top system window inset; equal insets are equal.
package insets;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsSnapshot {
    public final WindowInsetsCompat insets;
    public final InsetsState state;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
        this.state = new InsetsState(insets);
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsSnapshot && ((InsetsSnapshot) o).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
