// Short name that the code uses for Kotlin's Random.Default: each member hands on to it.
package rng;

import kotlin.random.Random;

public final class DefaultRandomSource {
    /** The source that the default one draws from. */
    public Random getImpl() {
        return Random.Default;
    }

    /** A value from from (inclusive) to until (exclusive). */
    public int nextInt(int from, int until) {
        return Random.Default.nextInt(from, until);
    }
}
