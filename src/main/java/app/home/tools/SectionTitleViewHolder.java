/*
 * Holds the title text view of a section-title row; construction fails with a NullPointerException
 * if the item view has no such child.
 */
package app.home.tools;

import android.view.View;
import android.widget.TextView;

import recycler.ColorDialogHolder;

import java.util.Objects;

import np.NPFog;

public final class SectionTitleViewHolder extends ColorDialogHolder {
    public final TextView titleView;

    public SectionTitleViewHolder(View itemView) {
        super(itemView);
        View titleV = itemView.findViewById(NPFog.d(2132282906));
        titleView = (TextView) Objects.requireNonNull(titleV);
    }
}
