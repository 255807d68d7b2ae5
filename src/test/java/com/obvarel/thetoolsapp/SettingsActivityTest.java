/*
 * Checks what SettingsActivity stores and triggers. The theme switch writes the dark mode flag and
 * sets the app-wide night mode. Choosing a language writes its code, changes the label, and after
 * a short delay starts MainActivity again while the settings screen finishes. Both tests read the
 * same "prefs" file that the activity writes.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Reads the same preferences file and mode that the activity writes to, so stored values can
     * be checked straight away.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void themeSwitchStoresDarkModeAndSetsNightMode() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch themeSwitch = activity.findViewById(R.id.SwitchTheTheme);
        themeSwitch.setChecked(true);
        assertTrue(prefs().getBoolean("is_dark_mode", false));
        // setDefaultNightMode changes a setting that is static for the whole process, so the night
        // mode is read from AppCompatDelegate and not from the activity.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void chosenLanguageIsStoredShownAndRestartsMain() {
        // The stored language is set before the activity is built, because the label is filled in
        // when the activity is created.
        prefs().edit().putString("language", "de").apply();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView languages = activity.findViewById(R.id.languages);
        assertEquals("Deutsch", languages.getText().toString());
        languages.performClick();
        ShadowPopupMenu popup = Shadows.shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        // Calls the popup's listener directly with the French item, as if that item were tapped.
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.fre));
        assertEquals("fr", prefs().getString("language", null));
        assertEquals("Français", languages.getText().toString());
        // MainActivity is started only after 1.5 seconds pass on the main looper; before that, no
        // activity has been started.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
