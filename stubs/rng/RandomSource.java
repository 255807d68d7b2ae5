// Short name that the code uses for Kotlin's kotlin.random.Random companion: DEFAULT and platform
// both stand for Random.Default, the platform-backed source, and hand on to it.
package rng;

public final class RandomSource {
    public static final DefaultRandomSource DEFAULT = new DefaultRandomSource();
    public static final DefaultRandomSource platform = DEFAULT;

    private RandomSource() {
    }
}
