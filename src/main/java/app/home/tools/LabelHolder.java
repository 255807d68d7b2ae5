/*
 * Finds the row's label text view by id, failing with NullPointerException if the layout lacks it,
 * and keeps it for binding.
 */
package app.home.tools;

import android.view.View;
import android.widget.TextView;

import java.util.Objects;

import np.NPFog;

import recycler.ColorDialogHolder;

public final class LabelHolder extends ColorDialogHolder {
    public final TextView labelView;

    public LabelHolder(View view) {
        super(view);
        View findViewById = view.findViewById(NPFog.d(2132282906));
        Objects.requireNonNull(findViewById);
        this.labelView = (TextView) findViewById;
    }
}
