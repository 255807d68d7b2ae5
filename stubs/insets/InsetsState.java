// Short name that the code uses for the platform part of AndroidX's WindowInsetsCompat: whether
// the insets are consumed.
package insets;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsState {
    private final WindowInsetsCompat insets;

    public InsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
