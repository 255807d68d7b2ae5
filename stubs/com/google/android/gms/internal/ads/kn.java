// Stand-in for one level of a Play services logger: f, g, h and i log a message with none to
// three values.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class kn {
    public final int priority;

    public kn(int priority) {
        this.priority = priority;
    }

    public void f(String message) {
        Log.println(priority, "FA", message);
    }

    public void g(String message, Object value) {
        Log.println(priority, "FA", message + ": " + value);
    }

    public void h(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }

    public void i(String message, Object first, Object second, Object third) {
        Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
    }
}
