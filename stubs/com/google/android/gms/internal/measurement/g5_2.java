// Short-named helper that the code calls for Kotlin's string templates: y shows prefix + message
// in a text view, n joins a number into a format pattern, j inflates a layout into its parent.
package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class g5_2 {
    private g5_2() {
    }

    public static void y(String prefix, String message, TextView view) {
        view.setText(prefix + message);
    }

    public static String n(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /** Starts a template: prefix + separator + value + suffix, left open for more appends. */
    public static StringBuilder w(String prefix, String separator, double value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(separator);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Same as w for a float value, which keeps its float digits. */
    public static StringBuilder w(String prefix, String separator, float value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(separator);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Ends a template: builder + label + separator + value. */
    public static String r(StringBuilder builder, String label, String separator, double value) {
        builder.append(label);
        builder.append(separator);
        builder.append(value);
        return builder.toString();
    }

    /** prefix + message + suffix. */
    public static String p(String prefix, String message, String suffix) {
        return prefix + message + suffix;
    }

    /** A fragment's string, as Kotlin's getString(id) reads it; t and u are the two names called. */
    public static String t(androidx.fragment.app.Fragment fragment, int resId) {
        return fragment.getString(resId);
    }

    public static String u(androidx.fragment.app.Fragment fragment, int resId) {
        return fragment.getString(resId);
    }

    public static View j(ViewGroup context, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layout, root, attachToRoot);
    }

    /** prefix + number, as in an utterance id "tts_" + time. */
    public static String o(String prefix, long number) {
        return prefix + number;
    }
}
