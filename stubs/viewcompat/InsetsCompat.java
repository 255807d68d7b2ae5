// Short name that the code uses for androidx.core.view.WindowInsetsCompat; platform is the part
// that answers getInsets.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsCompat {
    public final WindowInsetsCompat insets;
    public final InsetsSnapshot platform;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
        this.platform = new InsetsSnapshot(insets);
    }
}
