// Short name that the code uses for the animator-duration-scale hook of AndroidX's dynamic
// animation (API 33 and later): o unregisters the listener from the platform.
package androidx.activity;

import android.animation.ValueAnimator;

import motion.ScaleListener;

public final class o_2 {
    private o_2() {
    }

    public static void o(ScaleListener listener) {
        if (listener != null) {
            ValueAnimator.unregisterDurationScaleChangeListener(listener);
        }
    }
}
