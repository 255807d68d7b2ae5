/*
 * Holds a type code plus a left and top pair, either set directly or captured from a holder's
 * view, with a labelled text form for type 0.
 */
package app.util;

import android.view.View;

import recycler.ColorDialogHolder;

public final class ViewSnapshot {

    public final int type;

    public int left;
    public int top;

    public ViewSnapshot(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        switch (type) {
            case 0:

                // Type 0 prints the class name with left as code and top as sid; every other type
                // falls back to Object.toString.
                return app.calculator.MathHelpers.appendIntAndString(
                        new StringBuilder().append(ViewSnapshot.class.getName()).append("[code=").append(left).append(", sid=")
                        , top, "]");

        }
        return super.toString();
    }

    public ViewSnapshot(int left, int top) {
        this.type = 6;
        this.left = left;
        this.top = top;
    }

    /** Records the left and top position of the holder's view. */
    public void captureBounds(ColorDialogHolder holder) {
        View view = holder.itemView;
        left = view.getLeft();
        top = view.getTop();
        view.getRight();
        view.getBottom();
    }

}
