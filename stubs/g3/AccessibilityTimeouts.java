// Short name that the code uses for AccessibilityManager.getRecommendedTimeoutMillis, as Material's
// snackbar asks it for a long snackbar with text and icons.
package g3;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeouts {
    public static int getRecommendedTimeout(AccessibilityManager manager) {
        // Passes 0 as the original timeout and never adds the controls flag, whereas Material's
        // snackbar passes its duration.
        return manager.getRecommendedTimeoutMillis(0, AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
