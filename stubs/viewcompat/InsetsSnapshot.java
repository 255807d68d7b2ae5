// Short name that the code uses for the platform part of androidx.core.view.WindowInsetsCompat.
package viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsSnapshot {
    private final WindowInsetsCompat insets;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** typeMask as in WindowInsetsCompat.Type, e.g. 7 for the system bars. */
    public Insets getInsets(int typeMask) {
        return insets.getInsets(typeMask);
    }
}
