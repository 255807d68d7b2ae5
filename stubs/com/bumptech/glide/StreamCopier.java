// Short name that the code uses for Kotlin's kotlin.io.ByteStreamsKt: copy is copyTo with its
// default buffer size.
package com.bumptech.glide;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copy(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
