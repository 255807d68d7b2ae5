// Short name that the code uses for Kotlin's kotlin.io.CloseableKt: i closes a stream after a
// failure, keeping the first exception (closeFinally); B, under the same short name, is AndroidX
// Core's TypefaceCompatUtil.mmap.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import kotlin.io.CloseableKt;

public final class e_2 {
    private e_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Maps the file at uri into memory (AndroidX Core's TypefaceCompatUtil.mmap); null if it can't be read. */
    public static MappedByteBuffer B(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }
}
