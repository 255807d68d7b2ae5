/*
 * Holds a tool card's title, subtitle and icon views, each looked up once from the item view when
 * the holder is built.
 */
package app.home.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ColorDialogHolder;

import java.util.Objects;

import np.NPFog;

public final class ToolCardViewHolder extends ColorDialogHolder {
	public final TextView titleView;
	public final TextView subtitleView;
	public final ImageView iconView;

	public ToolCardViewHolder(View itemView) {
		super(itemView);
		View titleV = itemView.findViewById(NPFog.d(2132283106));
		// Each lookup is checked with requireNonNull and then cast, so a missing child or a child
		// of the wrong type fails construction instead of a later bind.
		titleView = (TextView) Objects.requireNonNull(titleV);
		View subtitleV = itemView.findViewById(NPFog.d(2132283116));
		subtitleView = (TextView) Objects.requireNonNull(subtitleV);
		View iconV = itemView.findViewById(NPFog.d(2132283107));
		iconView = (ImageView) Objects.requireNonNull(iconV);
	}
}
