// Short name that the code uses for a delay shifted by an offset (never below 0).
package timing;

public final class OffsetDelay extends DelaySpec {
    public final long offset;
    public final DelaySpec delay;

    public OffsetDelay(long offset, DelaySpec delay) {
        this.offset = offset;
        this.delay = delay;
    }

    @Override
    public long delayMillis() {
        return Math.max(0L, delay.delayMillis() + offset);
    }
}
