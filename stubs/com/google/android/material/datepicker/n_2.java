// Short name that the code uses for a Material date-picker part whose g is a Kotlin function
// returning Nothing: it always throws.
package com.google.android.material.datepicker;

public final class n_2 {
    public void g() {
        throw new IllegalStateException();
    }
}
