/*
 * Switches the ruler between two units when one of its two buttons is tapped. The tapped button
 * gets the highlighted background, the other button loses its background, and the ruler's unit
 * type is set to match.
 */
package app.tools3;

import android.view.View;
import android.widget.TextView;

import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.RulerView;

public final class UnitToggleListener implements View.OnClickListener {
    public final TextView first;
    public final TextView second;
    public final RulerView ruler;
    public final int mode;

    public UnitToggleListener(RulerFragment rulerFragment, TextView cmButton, TextView inchButton, RulerView ruleRulerViewr, final int structMode) {
        mode = structMode;
        this.first = cmButton;
        this.second = inchButton;
        ruler=ruleRulerViewr;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 selects unit 0 and highlights first; every other mode selects unit 1 and
        // highlights second.
        switch (mode) {
            case 0:
                first.setBackgroundResource(R.drawable.button_background_1);
                second.setBackground(null);
                ruler.setUnitType(0);
                break;

            case 1:
            default:
                first.setBackground(null);
                second.setBackgroundResource(R.drawable.button_background_1);
                ruler.setUnitType(1);
                break;
        }

    }
}
