// Short name that the code uses for Kotlin's kotlin.io.CloseableKt: closeFinally closes a stream
// after a failure, keeping the first exception.
package com.bumptech.glide;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
