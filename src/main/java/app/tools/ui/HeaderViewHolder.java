/*
 * Holds the header row's ViewPager2 slider and its CircleIndicator3, both found once at
 * construction, where a missing id fails through getClass(). ToolsAdapter attaches a slider
 * adapter and the indicator when it binds this holder.
 */
package app.tools.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.obvarel.thetoolsapp.R;

import me.relex.circleindicator.CircleIndicator3;

import r1.x0_2;

public final class HeaderViewHolder extends x0_2 {
    public final ViewPager2         slider;
    public final CircleIndicator3   indicator;
    
    public HeaderViewHolder( View view ) {
        super(view);
        Object obj = view.findViewById(R.id.slider);
        obj.getClass();
        slider = (ViewPager2) obj;
        obj = view.findViewById(R.id.indicator);
        obj.getClass();
        indicator = (CircleIndicator3) obj;
    }
}
