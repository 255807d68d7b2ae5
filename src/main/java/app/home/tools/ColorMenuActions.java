/*
 * Serves two callbacks, which is why adapter and holder are typed Object. Built from a
 * ColorAdapter, it handles the swatch popup menu: delete and the two swaps edit the adapter's
 * colors list and, when a host is set, make the same change in the host's GradientMakerView, call
 * d() on the fragment's palette and store the view's colours in savedColors. Built from an xg_2,
 * it is the h4.b_2 whose g() forwards to that target.
 */
package app.home.tools;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.internal.ads.xg_2;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.GradientMakerView;

import app.editor.GradientMakerFragment;


import q8.ColorItemClickListener;

import r1.x0_2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;

public final class ColorMenuActions implements PopupMenu.OnMenuItemClickListener, h4.b_2 {
    /**
     * Each method casts these fields back to the type its constructor stored.
     */
    public final Object adapter;
    public final int position;
    public final Object holder;

    public ColorMenuActions(int n, ColorAdapter colorAdapter, x0_2 colorDialogHolder) {
        this.holder = colorDialogHolder;
        this.adapter = colorAdapter;
        this.position = n;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        ColorAdapter item = (ColorAdapter) this.adapter;
        ArrayList arrayList = item.colors;
        x0_2 holder = (x0_2) this.holder;
        int itemId = menuItem.getItemId();
        int n = this.position;
        if (itemId == R.id.delete) {
            // A gradient keeps at least two colours, so with 2 or fewer the delete is refused.
            // Example: 3 colours, delete at 1 leaves 2.
            if (arrayList.size() <= 2) {
                Toast.makeText(((ColorHolder) holder).a.getContext(), "Gradient Require At Least 2 Colors", 0).show();
                return true;
            }
            arrayList.remove(n);
            // Without a host only the adapter's list changes.
            ColorItemClickListener host = item.host;
            if (host != null) {
                GradientMakerView gradientMakerView = (GradientMakerView) host.view;
                gradientMakerView.removeColor(n);
                GradientMakerFragment fragment = (GradientMakerFragment) host.fragment;
                fragment.getPalette().d();
                fragment.savedColors = CollectionsKt.toIntArray(gradientMakerView.getColors());
            }
        } else if (itemId == R.id.swap_left) {
            // Position 0 has no left neighbour. Example: colours A, B, C with swap left at 2 gives
            // A, C, B.
            if (n <= 0) {
                Toast.makeText(((ColorHolder) holder).a.getContext(), "There is no color to swap with", 0).show();
                return true;
            }
            int previous = n - 1;
            Collections.swap(arrayList, n, previous);
            ColorItemClickListener host = item.host;
            if (host != null) {
                GradientMakerView gradientMakerView = (GradientMakerView) host.view;
                gradientMakerView.swapColors(n, previous);
                GradientMakerFragment fragment = (GradientMakerFragment) host.fragment;
                fragment.getPalette().d();
                fragment.savedColors = CollectionsKt.toIntArray(gradientMakerView.getColors());
            }
        } else if (itemId == R.id.swap_right) {
            int next = n + 1;
            // At the last colour next equals the size, so the toast is shown instead.
            if (next < item.colors.size()) {
                Collections.swap(arrayList, n, next);
                ColorItemClickListener host = item.host;
                if (host != null) {
                    GradientMakerView gradientMakerView = (GradientMakerView) host.view;
                    gradientMakerView.swapColors(n, next);
                    GradientMakerFragment fragment = (GradientMakerFragment) host.fragment;
                    fragment.getPalette().d();
                    fragment.savedColors = CollectionsKt.toIntArray(gradientMakerView.getColors());
                }
            } else {
                Toast.makeText(((ColorHolder) holder).a.getContext(), "There is no color to swap with", 0).show();
            }
        }
        // Every menu id, handled or not, reports the click as consumed.
        return true;
    }

    public ColorMenuActions(xg_2 target, z3.i_2 item, int n) {
        this.adapter = target;
        this.holder = item;
        this.position = n;
    }

    @Override
    public Object g() {
        // Passes the stored holder, the position plus one and false to D on the target's c field,
        // then returns null.
        xg_2 item = (xg_2) this.adapter;
        z3.i_2 holder = (z3.i_2) this.holder;
        ((w5.e_2)item.c).D(holder, this.position + 1, false);
        return null;
    }
}
