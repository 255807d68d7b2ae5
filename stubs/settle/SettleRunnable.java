// Short name that the code uses for the settle step of Material's SideSheetBehavior: posted while
// queued, behavior is the sheet's behavior, targetState the state it settles to.
package settle;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SettleRunnable {
    public boolean posted;
    public Object behavior;
    public int targetState;
    private final View view;
    private final Runnable step;

    public SettleRunnable(SideSheetBehavior behavior, View view, Runnable step) {
        this.behavior = behavior;
        this.view = view;
        this.step = step;
    }

    /** Posts the next settle step toward state, once at a time. */
    public void continueSettling(int state) {
        targetState = state;
        if (!posted && view != null) {
            view.postOnAnimation(step);
            posted = true;
        }
    }
}
