// Short name that the code uses for Kotlin's null-check helpers (kotlin.jvm.internal.Intrinsics):
// checks.NullChecks's members, inherited, and the other name that the code calls.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public class NullChecks extends checks.NullChecks {
    /** A lateinit property read before it was set. */
    public static void throwNullField(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Same, under the other name that the code calls. */
    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
