// Short name that the code uses for Material's state-change animator: animate moves a view to the
// alpha and scale of a ChangeSpec, at once or over its duration.
package anim;

import android.view.View;

public class ChangeAnimator {
    public void animate(ChangeSpec spec, View view, boolean animated) {
        if (animated) {
            view.animate().alpha(spec.alpha).scaleX(spec.scale).scaleY(spec.scale).setDuration(spec.duration).start();
        } else {
            view.setAlpha(spec.alpha);
            view.setScaleX(spec.scale);
            view.setScaleY(spec.scale);
        }
    }
}
