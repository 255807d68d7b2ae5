/*
 * Fills in and tidies the "prefs" store at startup, then opens MainActivity. First-launch defaults
 * are applied before the dark-mode flag is read into c_2.b. A second editor adds any missing keys
 * and clears an expired ads_disable flag. The saved night mode is set before the hand-off.
 */
package com.obvarel.thetoolsapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.bumptech.glide.c_2;

import compat.ActivityHost;
import androidx.appcompat.app.AppCompatDelegate;

import content.ContextServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

public final class SplashScreenActivity extends ActivityHost {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // c_2.a must be assigned here, before any read below, because every later lookup goes
        // through it.
        c_2.a = getSharedPreferences("prefs", MODE_PRIVATE);
        // If it's the first launch, set default theme and color values
        if (c_2.a.getBoolean("is_first_launch", true)) {
            // Create editor and apply preferences
            SharedPreferences.Editor editor = c_2.a.edit();
            editor.putBoolean("is_dark_mode", false);
            editor.putInt("base_color", ContextServices.getColor(this, R.color.color_5));
            editor.putBoolean("is_first_launch", false);
            editor.apply();
        }

        // Retrieve current theme and color values
        c_2.b = c_2.a.getBoolean("is_dark_mode", false);
        c_2.a.getInt("base_color", ContextServices.getColor(this, R.color.color_5));
        SharedPreferences.Editor editor1 = c_2.a.edit();
        if (!c_2.a.contains("language")) {
            editor1.putString("language", "en");
        }
        if (!c_2.a.contains("favorites")) {
            editor1.putStringSet("favorites", new HashSet<>());
        }
        // The flag and its date are set together, and only when both keys are absent.
        if (!c_2.a.contains("ads_disable") && !c_2.a.contains("ads_disable_date")) {
            editor1.putBoolean("ads_disable", false);
            // Calendar.MONTH counts from zero, hence the +1. The fields are not zero-padded, so
            // the string can take the form yyyy/M/d.
            String currentDate = Calendar.getInstance().get(Calendar.YEAR) + "/" + (Calendar.getInstance().get(Calendar.MONTH)+1) + "/" +Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            editor1.putString("ads_disable_date", currentDate);

        }
        if(c_2.a.getBoolean("ads_disable", false)) {
            String storedDate = c_2.a.getString("ads_disable_date", Calendar.getInstance().get(Calendar.YEAR) + "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "/" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            try {
                // Parse the stored date string
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                // The parser also accepts a month or day without padding, and the result is
                // midnight of the stored day.
                Date storedDateTime = sdf.parse(storedDate);

                // Get current date
                Calendar current = Calendar.getInstance();
                Calendar stored  = Calendar.getInstance();
                stored.setTime(storedDateTime);

                // Check if storedDateTime is before the current date
                if (current.after(stored)) {
                    // Because stored holds midnight, the flag clears as soon as the stored day
                    // begins. On a ParseException the flag stays as it was.
                    editor1.putBoolean("ads_disable", false);

                }
            } catch (ParseException ignored) {}
        }
        // The added keys and any reset are saved together in one apply().
        editor1.apply();
        // Set the app's theme based on the retrieved values
        if (c_2.b) {
            // 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO.
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
         startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        // finish() removes the splash from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish();
    }

}
