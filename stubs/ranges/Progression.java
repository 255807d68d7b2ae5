// Short name that the code uses for Kotlin's kotlin.ranges.IntProgression: first, last and step,
// with last computed as Kotlin does.
package ranges;

import kotlin.ranges.IntProgression;

public class Progression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int first, int end, int step) {
        this.first = first;
        this.last = IntProgression.Companion.fromClosedRange(first, end, step).getLast();
        this.step = step;
    }
}
