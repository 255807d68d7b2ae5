/*
 * Holds a header row's highlighted title, subtitle and icon views, each looked up once from the
 * item view when the holder is built.
 */
package app.home.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ColorDialogHolder;

import com.obvarel.thetoolsapp.Views.HighlightedTextView;

import java.util.Objects;

import np.NPFog;

public final class HighlightedHeaderViewHolder extends ColorDialogHolder {
	public final HighlightedTextView highlightedTitle;
	public final TextView subtitleView;
	public final ImageView iconView;

	public HighlightedHeaderViewHolder(View itemView) {
		super(itemView);
		View titleV = itemView.findViewById(NPFog.d(2132283114));
		// Objects.requireNonNull makes construction fail at once with a NullPointerException if
		// the layout lacks this child, and the cast fails with a ClassCastException if the child
		// has another type.
		highlightedTitle = (HighlightedTextView) Objects.requireNonNull(titleV);
		View subtitleV = itemView.findViewById(NPFog.d(2132282906));
		subtitleView = (TextView) Objects.requireNonNull(subtitleV);
		View iconV = itemView.findViewById(NPFog.d(2132282186));
		iconView = (ImageView) Objects.requireNonNull(iconV);
	}
}
