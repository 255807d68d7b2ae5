/*
 * Holds process-wide static state that any screen reads or overwrites directly, beside one-line
 * adapters: b hands its arguments to BaseConverter as number, fromBase, toBase, and k's list
 * cannot be changed.
 */
package com.bumptech.glide;

import android.content.SharedPreferences;
import android.view.View;

import com.obvarel.thetoolsapp.Utils.BaseConverter;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Values that SplashScreenActivity reads at start and the screens share: the "prefs" file and
 * whether dark mode is on. Beside them, small helpers that the screens call: b converts a number
 * between bases, k makes a one-element list and o runs a callback on each click of a view.
 */
public final class c_2 {
    public static SharedPreferences a;
    public static boolean b;

    public static String b(int fromBase, int toBase, String number) {
        return BaseConverter.baseConverter(number, fromBase, toBase);
    }

    public static List k(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * The method reference adapts Function1 to OnClickListener: each click passes the clicked
     * view, and the function's result is dropped.
     */
    public static void o(View view, Function1 onClick) {
        view.setOnClickListener(onClick::invoke);
    }
}
