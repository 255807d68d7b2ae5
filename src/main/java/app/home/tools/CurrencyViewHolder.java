/*
 * Holds a currency row's two text views, looked up once when the holder is built so that binding
 * only sets text.
 */
package app.home.tools;

import android.view.View;
import android.widget.TextView;

import np.NPFog;

import recycler.ColorDialogHolder;

public final class CurrencyViewHolder extends ColorDialogHolder {
    public final TextView label;
    public final TextView detail;

    public CurrencyViewHolder(View view) {
        super(view);
        View viewById = view.findViewById(NPFog.d(2132283114));
        // Throws NullPointerException at once if the row layout lacks this view.
        viewById.getClass();
        this.label = (TextView) viewById;
        View viewById2 = view.findViewById(NPFog.d(2132282131));
        viewById2.getClass();
        this.detail = (TextView) viewById2;
    }
}
