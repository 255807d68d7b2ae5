package com.bumptech.glide;

import android.content.SharedPreferences;

/**
 * Values that SplashScreenActivity reads at start and the screens share: the "prefs" file and
 * whether dark mode is on.
 */
public final class c_2 {
    public static SharedPreferences a;
    public static boolean b;
}
