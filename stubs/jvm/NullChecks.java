// Short name that the code uses for Kotlin's null-check helpers (kotlin.jvm.internal.Intrinsics);
// each member hands on to the real one.
package jvm;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
