// Short name that the code uses for Kotlin's kotlin.jvm.internal.Intrinsics: e is
// throwUninitializedPropertyAccessException (a lateinit property read before it was set), a is
// areEqual.
package df;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {
    }

    public static void e(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
