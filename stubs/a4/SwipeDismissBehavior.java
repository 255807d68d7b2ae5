// Short name that the code uses for Material's SwipeDismissBehavior as its dismiss command reads
// it: w tells whether a view may be swiped away, A is the swipe direction, x the dismiss listener.
package a4;

import android.view.View;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int A;
    /**
     * Material calls only the listener given to setListener, while this stub's base never calls x.
     */
    public TaskHolder x;

    public boolean w(View view) {
        return canSwipeDismissView(view);
    }

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        A = direction;
    }
}
