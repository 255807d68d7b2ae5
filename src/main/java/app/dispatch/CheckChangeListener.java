/*
 * One checked-change listener class serves three kinds of target, chosen by mode. Mode 0 saves a
 * dark-mode switch for a SettingsActivity and rebuilds that screen. Mode 1 passes the event on to
 * a ListeningChip's own listener. Any other mode copies the checked state into a SpinState.
 */
package app.dispatch;

import android.widget.CompoundButton;

import chips.ListeningChip;
import com.obvarel.thetoolsapp.SettingsActivity;

import runtime.SpinState;

import ui.ThemeManager;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckChangeListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int currentMode = mode;
        Object obj = target;
        switch (currentMode) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                int initialMode = SettingsActivity.INITIAL_MODE;
                // getClass() is called only so that a null button throws NullPointerException
                // here.
                compoundButton.getClass();
                // The preferences handle sits in a static field and is opened once, on the first
                // toggle that finds the field empty.
                if (com.bumptech.glide.c_2.a == null) {
                    com.bumptech.glide.c_2.a = settingsActivity.getSharedPreferences("prefs", 0);
                }
                com.bumptech.glide.c_2.b = isChecked;
                com.bumptech.glide.c_2.a.edit().putBoolean("is_dark_mode", com.bumptech.glide.c_2.b).apply();
                // The saved flag picks the value for setNightMode: 2 when checked and 1 when not.
                // recreate() then rebuilds the activity so the new mode shows.
                if (com.bumptech.glide.c_2.b) {
                    ThemeManager.setNightMode(2);
                } else {
                    ThemeManager.setNightMode(1);
                }
                settingsActivity.recreate();
                return;
            case 1:
                ListeningChip chip = (ListeningChip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.E;
                // Mode 1 forwards to chip.E only when it is set; otherwise the event is dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            default:
                SpinState spinState = (SpinState) obj;
                compoundButton.getClass();
                spinState.value = isChecked;
                return;
        }
    }
}
