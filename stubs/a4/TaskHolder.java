// Short name that the code uses for Material's SwipeDismissBehavior.OnDismissListener: o is told
// that a view was swiped away.
package a4;

import android.view.View;

public interface TaskHolder {
    /**
     * Only the dismiss callback is here; Material's OnDismissListener also has
     * onDragStateChanged(int).
     */
    void o(View view);
}
