// Short name that the code uses for AndroidX's RecyclerView as its adapter helper reaches it: A its
// child helper, I its layout manager's item callbacks, x its recycler, C0 its state, F0 and G0 the
// flags that a change of positions sets; J gives a child's view holder.
package r1;

import android.content.Context;
import android.view.View;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public final c_2 A = new c_2(this);
    /**
     * These callbacks only tell the layout manager. RecyclerView's own adapter callbacks also
     * shift the view holders' positions.
     */
    public final ItemCallbacks I = new ItemCallbacks();
    public final p0_2 x = new p0_2();
    public final StateFlags C0 = new StateFlags();
    public boolean F0;
    public boolean G0;

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Gives null unless the parent is a RecyclerView. RecyclerView reads the holder from the
     * child's layout params without that check.
     */
    public static ColorDialogHolder J(View child) {
        if (child.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewHolder holder = ((androidx.recyclerview.widget.RecyclerView) child.getParent()).getChildViewHolder(child);
            return holder instanceof ColorDialogHolder ? (ColorDialogHolder) holder : null;
        }
        return null;
    }

    /** The state flag that positions moved in this layout pass. */
    public static final class StateFlags {
        public boolean f;
    }

    /** Hands item changes on to the layout manager. */
    public final class ItemCallbacks {
        public void Y(int position, int count) {
            if (getLayoutManager() != null) {
                getLayoutManager().onItemsAdded(RecyclerView.this, position, count);
            }
        }

        public void b0(int position, int count) {
            if (getLayoutManager() != null) {
                getLayoutManager().onItemsRemoved(RecyclerView.this, position, count);
            }
        }

        public void c0(int position, int count) {
            if (getLayoutManager() != null) {
                getLayoutManager().onItemsUpdated(RecyclerView.this, position, count);
            }
        }

        public void a0(int from, int to) {
            if (getLayoutManager() != null) {
                getLayoutManager().onItemsMoved(RecyclerView.this, from, to, 1);
            }
        }
    }
}
