// Short name that the code uses for Kotlin's null-check helpers (kotlin.jvm.internal.Intrinsics);
// each member hands on to the real one.
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
