// Short name that the code uses for a random jitter of up to maxMillis.
package timing;

import java.util.Random;

public final class RandomDelay {
    public final long maxMillis;
    private final Random random = new Random();

    public RandomDelay(long maxMillis) {
        this.maxMillis = maxMillis;
    }

    public long nextDelay() {
        return maxMillis <= 0 ? 0L : (long) (random.nextDouble() * maxMillis);
    }
}
