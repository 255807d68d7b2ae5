/*
 * Holds a title text view, found once at construction and exposed both as a field and through
 * getTitleView; a missing child fails construction.
 */
package app.home.tools;

import android.view.View;
import android.widget.TextView;

import recycler.ColorDialogHolder;

import java.util.Objects;

import np.NPFog;

public final class TitleViewHolder extends ColorDialogHolder {
	public final TextView titleView;

	public TitleViewHolder(View itemView) {
		super(itemView);
		View titleV = itemView.findViewById(NPFog.d(2132283114));
		titleView = (TextView) Objects.requireNonNull(titleV);
	}

	public final TextView getTitleView() {
		return titleView;
	}
}
