/*
 * Holds the single title text view of a label row; construction fails with a NullPointerException
 * if the item view has no such child.
 */
package app.home.tools;

import android.view.View;
import android.widget.TextView;

import recycler.ColorDialogHolder;

import java.util.Objects;

import np.NPFog;

public final class LabelViewHolder extends ColorDialogHolder {
    public final TextView titleView;

    public LabelViewHolder(View itemView) {
        super(itemView);
        View titleV = itemView.findViewById(NPFog.d(2132282906));
        titleView = (TextView) Objects.requireNonNull(titleV);
    }
}
