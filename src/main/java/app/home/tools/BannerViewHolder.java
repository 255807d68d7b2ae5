/*
 * Looks up the pager and its indicator once, when the holder is built, so each bind reuses the
 * same references.
 */
package app.home.tools;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.obvarel.thetoolsapp.R;

import java.util.Objects;

import me.relex.circleindicator.CircleIndicator3;

import recycler.ColorDialogHolder;

/**
 * Holds the header row of a mode 0 ToolSectionAdapter: the slide pager and its dot indicator.
 */
public final class BannerViewHolder extends ColorDialogHolder {
    public final ViewPager2 viewPager;
    public final CircleIndicator3 indicator;

    public BannerViewHolder(View view) {
        super(view);
        // requireNonNull makes a layout without R.id.slider or R.id.indicator fail when the holder
        // is created, not at bind time.
        this.viewPager = (ViewPager2) Objects.requireNonNull(view.findViewById(R.id.slider));
        this.indicator = (CircleIndicator3) Objects.requireNonNull(view.findViewById(R.id.indicator));
    }
}
