// Short name that the code uses for AndroidX's platform window-insets animation callback
// (WindowInsetsAnimationCompat's proxy of WindowInsetsAnimation.Callback).
package app.insets;

import android.view.WindowInsetsAnimation;

public abstract class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    protected InsetsAnimationCallback(int dispatchMode) {
        super(dispatchMode);
    }
}
