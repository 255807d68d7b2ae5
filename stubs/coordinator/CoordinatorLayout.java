// Short name that the code uses for AndroidX's CoordinatorLayout as its insets listener reads it:
// J the last insets, K whether the status bar background is drawn.
package coordinator;

import android.content.Context;

import insets.InsetsSnapshot;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    /**
     * New fields, untouched by the inherited layout.
     */
    public InsetsSnapshot J;
    public boolean K;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
