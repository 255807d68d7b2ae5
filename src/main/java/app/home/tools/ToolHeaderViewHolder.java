/*
 * Holds a tool header's highlighted title, subtitle and icon views, looked up once at construction
 * with the same structure as HighlightedHeaderViewHolder.
 */
package app.home.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ColorDialogHolder;

import com.obvarel.thetoolsapp.Views.HighlightedTextView;

import java.util.Objects;

import np.NPFog;

public final class ToolHeaderViewHolder extends ColorDialogHolder {
	public final HighlightedTextView highlightedTitle;
	public final TextView subtitleView;
	public final ImageView iconView;

	public ToolHeaderViewHolder(View itemView) {
		super(itemView);
		View titleV = itemView.findViewById(NPFog.d(2132283114));
		// A missing child throws NullPointerException and a title view that is not a
		// HighlightedTextView throws ClassCastException, both at construction.
		highlightedTitle = (HighlightedTextView) Objects.requireNonNull(titleV);
		View subtitleV = itemView.findViewById(NPFog.d(2132282906));
		subtitleView = (TextView) Objects.requireNonNull(subtitleV);
		View iconV = itemView.findViewById(NPFog.d(2132282186));
		iconView = (ImageView) Objects.requireNonNull(iconV);
	}
}
