// Short name that the code uses for Kotlin's kotlin.ranges.IntRange built with a step.
package ranges;

public class IndexRange extends Progression {
    public IndexRange(int first, int end, int step) {
        super(first, end, step);
    }
}
