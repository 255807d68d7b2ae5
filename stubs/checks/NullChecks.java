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

    /** A lateinit view read before it was bound, under the third name that the code calls. */
    public static void reportNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A lateinit property read before it was set, under the short name e that the code calls. */
    public static void e(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A lateinit property read before it was set, under the long name that the code calls. */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's compare of a char with a code: negative, zero or positive. */
    public static int compareChars(char c, int code) {
        return Intrinsics.compare(c, code);
    }
}
