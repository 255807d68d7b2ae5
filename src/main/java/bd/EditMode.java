/*
 * Sets the static flag c_2.b first, then stores it, applies it and rebuilds the screen from that
 * flag, so all three steps use the same value. mode is stored but does not change what the handler
 * does.
 */
package bd;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.c_2;
import com.obvarel.thetoolsapp.SettingsActivity;

/**
 * The theme switch's handler (mode 0): stores dark mode in "prefs", sets the night mode and
 * rebuilds the settings screen in it.
 */
public final class EditMode implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int mode;

    public EditMode(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        c_2.b = isChecked;
        // apply() writes asynchronously, and the night mode set on the next line does not wait for
        // it.
        activity.getSharedPreferences("prefs", 0).edit().putBoolean("is_dark_mode", c_2.b).apply();
        AppCompatDelegate.setDefaultNightMode(c_2.b ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        // recreate() runs last so the rebuilt screen uses the night mode set just before it.
        activity.recreate();
    }
}
