// Short name that the code uses for the API 30 window-metrics calls of AndroidX's WindowManager
// compatibility helpers.
package compat;

import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

public final class WindowApi {
    private WindowApi() {
    }

    public static WindowMetrics getCurrentWindowMetrics(WindowManager windowManager) {
        return windowManager.getCurrentWindowMetrics();
    }

    public static Rect getBounds(WindowMetrics metrics) {
        return metrics.getBounds();
    }
}
