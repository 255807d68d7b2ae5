// Short name that the code uses for AndroidX dynamic animation's listener of the animator
// duration scale (API 33 and later): keeps the scale that frames are timed by.
package motion;

import android.animation.ValueAnimator;

public final class ScaleListener implements ValueAnimator.DurationScaleChangeListener {
    private final FrameHandler handler;

    public ScaleListener(FrameHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(float scale) {
        handler.durationScale = scale;
    }
}
