// Short name that the code uses for Kotlin's kotlin.io.CloseableKt: i closes a stream after a
// failure, keeping the first exception (closeFinally).
package com.bumptech.glide;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class e_2 {
    private e_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
