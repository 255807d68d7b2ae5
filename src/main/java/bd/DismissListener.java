/*
 * onClick casts target according to mode: 3 means a SettingsActivity, and every other mode means a
 * PopupMenu. target must match mode, or the cast throws ClassCastException.
 */
package bd;

import android.view.View;
import android.widget.PopupMenu;

import com.obvarel.thetoolsapp.SettingsActivity;

/**
 * The settings screen's click handler: mode 3 closes the SettingsActivity, mode 4 opens the
 * PopupMenu.
 */
public final class DismissListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public DismissListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 3) {
            ((SettingsActivity) target).finish();
        } else {
            ((PopupMenu) target).show();
        }
    }
}
