// Short name that the code uses for a retry delay of a fixed length.
package timing;

public final class FixedDelay extends DelaySpec {
    public final long millis;

    public FixedDelay(long millis) {
        this.millis = millis;
    }

    @Override
    public long delayMillis() {
        return millis;
    }
}
