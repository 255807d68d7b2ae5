// Short name that the code uses for a Kotlin string template of a text and a number.
package com.google.android.gms.internal.measurement;

public final class Strings {
    private Strings() {
    }

    public static String concat(String text, long number) {
        return text + number;
    }
}
