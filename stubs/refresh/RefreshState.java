// Short name that the code uses for a view state that is applied once per frame: scheduled while
// a RefreshTask waits to apply it.
package refresh;

import android.view.View;

public final class RefreshState {
    public boolean scheduled;
    public final View view;

    public RefreshState(View view) {
        this.view = view;
    }

    /** Applies the state by laying the view out and drawing it again. */
    public void apply() {
        view.requestLayout();
        view.invalidate();
    }
}
