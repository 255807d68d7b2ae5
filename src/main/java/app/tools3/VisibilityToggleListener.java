package app.tools3;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import df.q_2;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final q_2 target;

    public VisibilityToggleListener(final q_2 target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                LinearLayout layout = (LinearLayout) target.x;
                // 0 is View.VISIBLE and 8 is View.GONE. Checked shows the layout; unchecked
                // removes it from layout.
                int value = isChecked ? 0 : 8;
                layout.setVisibility(value);
                break;

            default:
                layout = (LinearLayout) target.x;
                value = isChecked ? 0 : 8;
                layout.setVisibility(value);
                break;
        }
    }
}
