/*
 * Backs a list of gradient colour swatches followed by one extra add slot. c() gives the slot
 * after the last colour view type 1 and every colour type 0, g() builds a ColorHolder or
 * AddColorHolder to match, and f() paints each swatch and attaches tap and long-press listeners
 * that carry this adapter and the bind-time position. Those listeners read and edit the shared
 * colors list and use the host field when it is set.
 */
package app.home.tools;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import app.clicks.ClickHandler;

import q8.ColorItemClickListener;

import r1.a0_2;
import r1.x0_2;

import java.util.ArrayList;
import java.util.Objects;

public final class ColorAdapter extends a0_2 {
    public final ArrayList colors;
    public final int viewTypeAdd;
    public ColorItemClickListener host;

    public ColorAdapter(ArrayList list) {
        super();
        this.colors = new ArrayList();
        // getClass() throws NullPointerException for a null list; the entries are then copied into
        // the adapter's own list, so later changes by the caller don't reach it.
        list.getClass();
        this.colors.addAll(list);
        this.viewTypeAdd = 1;
    }

    // Get the number of items in the data set, plus one for the add button
    @Override
    public final int a() {
        return colors.size() + 1;
    }
    @Override
    public final int c(int n) {
        // Example: with 3 colours, a() reports 4, positions 0 to 2 are type 0 and position 3 is
        // type 1.
        if (n == this.colors.size()) {
            return this.viewTypeAdd;
        }
        return 0;
    }

    @Override
    public final void f(x0_2 holder_, int n) {
        int viewType = c(n);

        if (viewType == 0) {
            View view = ((ColorHolder) holder_).colorView;
            Object object = this.colors.get(n);
            object.getClass();
            int color = (Integer)object;
            view.setBackgroundColor(color);
            view = ((ColorHolder) holder_).a;
            view.setOnClickListener(new ColorClickListener(n, this, holder_));
            view.setOnLongClickListener(new ColorLongClickListener(n, this, holder_));
        } else if (viewType == this.viewTypeAdd) {
            View view = ((AddColorHolder) holder_).a;
            view.setOnClickListener(new ClickHandler(this, 4, holder_));
        }
    }

    // Inflate a different layout based on the view type and return the ViewHolder
    @Override
    public final x0_2 g(ViewGroup viewGroup, int n) {
        View view;
        // Any view type other than 0 gets the add holder.
        if (n == 0) {
            view = g5_2.j(viewGroup, R.layout.recyclerview_color_item, viewGroup, false);
            Objects.requireNonNull(view);
            return new ColorHolder(view);
        }
        view = g5_2.j(viewGroup, R.layout.recyclerview_add_color_item, viewGroup, false);
        Objects.requireNonNull(view);
        return new AddColorHolder(view);
    }

}
