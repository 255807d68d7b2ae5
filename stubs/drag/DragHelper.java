// Short name that the code uses for AndroidX's ViewDragHelper as the side sheet holds it.
package drag;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    private final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** True while the dragged view still moves toward its settle position. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
