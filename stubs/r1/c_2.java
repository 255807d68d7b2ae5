// Short name that the code uses for RecyclerView's ChildHelper: t counts the children, s gives one,
// z lists the hidden ones.
package r1;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class c_2 {
    private final ViewGroup parent;
    public final ArrayList<View> z = new ArrayList<>();

    public c_2(ViewGroup parent) {
        this.parent = parent;
    }

    /**
     * Counts hidden children too, while ChildHelper's count leaves them out.
     */
    public int t() {
        return parent.getChildCount();
    }

    public View s(int index) {
        return parent.getChildAt(index);
    }
}
