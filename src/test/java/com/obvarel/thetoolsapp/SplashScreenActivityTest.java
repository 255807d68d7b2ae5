/*
 * Checks what SplashScreenActivity does when it starts under Robolectric. On a first launch it
 * must write a full set of default preferences, hand over to MainActivity and finish. On a later
 * launch it must keep the stored values and clear the ads-disable flag only once its date has
 * passed. The tests seed and read the same private "prefs" file through prefs(), so the tests and
 * the activity share that one store.
 */
package com.obvarel.thetoolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchWritesDefaultsAndOpensMain() {
        // setup() runs create, start and resume, so every launch-time write and the hand-off have
        // happened before the asserts.
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        SharedPreferences prefs = prefs();
        // Each default passed to a getter here is the opposite of the expected value, so a key the
        // activity never wrote fails the test instead of passing by default.
        assertFalse(prefs.getBoolean("is_first_launch", true));
        assertFalse(prefs.getBoolean("is_dark_mode", true));
        assertEquals(0xFF3F51B5, prefs.getInt("base_color", 0));
        assertEquals("en", prefs.getString("language", null));
        assertTrue(prefs.getStringSet("favorites", null).isEmpty());
        assertFalse(prefs.getBoolean("ads_disable", true));
        // The date must be year/month/day without zero padding, such as 2020/1/2.
        assertTrue(prefs.getString("ads_disable_date", "").matches("\\d{4}/\\d{1,2}/\\d{1,2}"));
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchKeepsValuesAndClearsExpiredAdsFlag() {
        // commit() writes synchronously, so the seeded values are in place before the activity
        // reads them.
        prefs().edit().putBoolean("is_first_launch", false).putString("language", "fr")
                .putStringSet("favorites", Collections.singleton("0:1"))
                .putBoolean("ads_disable", true).putString("ads_disable_date", "2020/1/2").commit();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        SharedPreferences prefs = prefs();
        assertEquals("fr", prefs.getString("language", null));
        assertEquals(Collections.singleton("0:1"), prefs.getStringSet("favorites", null));
        // The seeded date 2020/1/2 lies in the past, so the flag must have been cleared.
        assertFalse(prefs.getBoolean("ads_disable", true));

        // 3000/1/2 is still ahead, so on the next launch the flag must survive.
        prefs.edit().putBoolean("ads_disable", true).putString("ads_disable_date", "3000/1/2").commit();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertTrue(prefs().getBoolean("ads_disable", false));
    }
}
