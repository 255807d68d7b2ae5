/*
 * Holds the views of a tool row as ToolsAdapter binds them: title, icon, badge text, badge icon
 * and background. Every child is looked up once at construction and checked for null, so a layout
 * missing any of them fails when the holder is built.
 */
package app.home.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ColorDialogHolder;

import java.util.Objects;

import np.NPFog;

public final class ToolItemViewHolder2 extends ColorDialogHolder {
	public final TextView titleView;
	public final ImageView iconView;
	public final TextView badgeText;
	public final ImageView badgeIcon;
	public final View backgroundView;

	public ToolItemViewHolder2(View itemView) {
		super(itemView);
		View titleV = itemView.findViewById(NPFog.d(2132282906));
		titleView = (TextView) Objects.requireNonNull(titleV);
		View iconV = itemView.findViewById(NPFog.d(2132281369));
		iconView = (ImageView) Objects.requireNonNull(iconV);
		View badgeTextV = itemView.findViewById(NPFog.d(2132281709));
		badgeText = (TextView) Objects.requireNonNull(badgeTextV);
		View badgeIconV = itemView.findViewById(NPFog.d(2132281708));
		badgeIcon = (ImageView) Objects.requireNonNull(badgeIconV);
		View bgV = itemView.findViewById(NPFog.d(2132281352));
		backgroundView = Objects.requireNonNull(bgV);
		// The main layout child is looked up, checked and cast but kept only in a local, so the
		// layout must contain it as a LinearLayout even though binders get no reference to it.
		View mainLayoutV = itemView.findViewById(NPFog.d(2132281541));
		LinearLayout mainLayout = (LinearLayout) Objects.requireNonNull(mainLayoutV);
	}
}
