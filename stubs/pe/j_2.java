// Short name that the code uses for Kotlin's kotlin.Unit: a is its one value, the real one.
package pe;

public final class j_2 {
    public static final Object a = kotlin.Unit.INSTANCE;

    private j_2() {
    }
}
