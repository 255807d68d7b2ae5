// Short name that the code uses for AndroidX's CoordinatorLayout.LayoutParams: behavior is the
// child's behavior.
package coordinator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildParams extends CoordinatorLayout.LayoutParams {
    /**
     * Plain field, not setBehavior; the layout never sees it.
     */
    public Object behavior;

    public ChildParams(int width, int height) {
        super(width, height);
    }
}
