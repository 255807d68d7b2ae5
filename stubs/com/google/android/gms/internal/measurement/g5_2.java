// Short-named helper that the code calls for Kotlin's string templates: y shows prefix + message
// in a text view.
package com.google.android.gms.internal.measurement;

import android.widget.TextView;

public final class g5_2 {
    private g5_2() {
    }

    public static void y(String prefix, String message, TextView view) {
        view.setText(prefix + message);
    }
}
