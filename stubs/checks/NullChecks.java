// Short name that the code uses for Kotlin's null-check helpers (kotlin.jvm.internal.Intrinsics);
// each member hands on to the real one.
package checks;

import kotlin.jvm.internal.Intrinsics;

public class NullChecks {
    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Same as throwUninitialized, under the other name that the code calls. */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
