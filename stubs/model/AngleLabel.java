// Short name that the code uses for Kotlin's kotlin.Pair: the two values of one map entry, handed
// on as a real Pair where a map is built from them.
package model;

import kotlin.Pair;

public final class AngleLabel {
    public final Object first;
    public final Object second;

    public AngleLabel(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair<Object, Object> toPair() {
        return new Pair<>(first, second);
    }
}
