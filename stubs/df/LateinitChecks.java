// Short name that the code uses for Kotlin's Intrinsics.throwUninitializedPropertyAccessException.
package df;

import kotlin.jvm.internal.Intrinsics;

public final class LateinitChecks {
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
