// Short name that the code uses for Kotlin's radix check (kotlin.text.CharsKt.checkRadix).
package com.google.android.gms.internal.measurement;

import kotlin.text.CharsKt;

public final class h3_2 {
    private h3_2() {
    }

    public static int f(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
