/*
 * Shows one caption row per entry of the given list, which is kept, not copied. g() builds each
 * row as a CaptionHolder from the stylish text layout, and f() sets the caption and a
 * ClickActionHandler built from the holder and 6.
 */
package app.home.tools;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import app.dispatch.ClickActionHandler;

import r1.a0_2;
import r1.x0_2;

import java.util.ArrayList;
import java.util.Objects;

public final class StylishTextAdapter2 extends a0_2 {
    public final ArrayList texts;
    public StylishTextAdapter2(ArrayList arrayList) {
        super();
        arrayList.getClass();
        this.texts = arrayList;
    }

    @Override
    public final int a() {
        return texts.size();
    }

    @Override
    public final void f(x0_2 holder_, int n) {
        CaptionHolder holder = (CaptionHolder) holder_;
        // Each entry is cast to CharSequence, so the list must hold only text values.
        holder.captionView.setText((CharSequence) texts.get(n));
        holder.a.setOnClickListener(new ClickActionHandler(holder, 6));
    }
    @Override
    public final x0_2 g(ViewGroup parent, int n) {
        View view = g5_2.j(parent, R.layout.recyclerview_item_stylish_text, parent, false);
        Objects.requireNonNull(view);
        return new CaptionHolder(view);
    }
}
