// Short name that the code uses for Kotlin's kotlin.Result helpers: a is exceptionOrNull, the
// exception of a failed result (pe.e_2) and null for any other value.
package pe;

public final class f {
    private f() {
    }

    public static Throwable a(Object result) {
        return result instanceof e_2 ? ((e_2) result).w : null;
    }
}
