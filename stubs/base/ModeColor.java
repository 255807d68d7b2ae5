// Short name that the code uses for Kotlin's kotlin.Pair: two values, first and second.
package base;

public final class ModeColor {
    public final Object first;
    public final Object second;

    public ModeColor(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
