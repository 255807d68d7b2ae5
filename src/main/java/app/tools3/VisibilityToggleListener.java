/*
 * Shows the target LinearLayout while its checkbox is checked and hides it otherwise.
 */
package app.tools3;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import common.ViewRef;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final ViewRef target;

    public VisibilityToggleListener(final ViewRef target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                LinearLayout layout = (LinearLayout) target.value;
                // 0 and 8 are View.VISIBLE and View.GONE, so an unchecked box also frees the
                // layout's space; both branches act the same whatever the mode.
                int value = isChecked ? 0 : 8;
                layout.setVisibility(value);
                break;

            default:
                layout = (LinearLayout) target.value;
                value = isChecked ? 0 : 8;
                layout.setVisibility(value);
                break;
        }
    }
}
