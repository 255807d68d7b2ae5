/*
 * Caches the six views of a category row when the holder is built, each found through
 * requireNonNull. A missing id therefore fails at creation, not later during binding.
 */
package app.home.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvarel.thetoolsapp.R;

import java.util.Objects;

import recycler.ColorDialogHolder;

/**
 * Holds a category row of a mode 0 ToolSectionAdapter: title, icon, coloured background, the "new"
 * mark (overlayView) and the label with its point (subtitleView, arrowView).
 */
public final class ToolItemViewHolder extends ColorDialogHolder {
    public final TextView titleView;
    public final ImageView iconView;
    public final View selectionView;
    public final View overlayView;
    public final TextView subtitleView;
    public final ImageView arrowView;

    public ToolItemViewHolder(View view) {
        super(view);
        // The casts require R.id.text to be a TextView, and R.id.image and R.id.notif_point to be
        // ImageViews, or the constructor throws ClassCastException.
        this.titleView = (TextView) Objects.requireNonNull(view.findViewById(R.id.text));
        this.iconView = (ImageView) Objects.requireNonNull(view.findViewById(R.id.image));
        this.selectionView = Objects.requireNonNull(view.findViewById(R.id.background));
        this.overlayView = Objects.requireNonNull(view.findViewById(R.id.notificationDot));
        this.subtitleView = (TextView) Objects.requireNonNull(view.findViewById(R.id.notif));
        this.arrowView = (ImageView) Objects.requireNonNull(view.findViewById(R.id.notif_point));
    }
}
