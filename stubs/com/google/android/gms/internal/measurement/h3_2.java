// Short name that the code uses for Kotlin's radix check (kotlin.text.CharsKt.checkRadix), its
// isWhitespace (q), and for
// Play services' Tasks.forResult (n).
package com.google.android.gms.internal.measurement;

import kotlin.text.CharsKt;
import support.TaskCompletionImpl;
import tasks.TaskHandle;

public final class h3_2 {
    private h3_2() {
    }

    public static int f(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** Kotlin's CharsKt.isWhitespace. */
    public static boolean q(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** Play services' Tasks.forResult: a task already completed with result. */
    public static TaskHandle n(Object result) {
        TaskCompletionImpl task = new TaskCompletionImpl();
        task.setResult(result);
        return task;
    }

    /** Kotlin's CharsKt.equals: the two chars are the same, ignoring case when asked. */
    public static boolean l(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }
}
