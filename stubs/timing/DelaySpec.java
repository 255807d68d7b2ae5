// Short name that the code uses for a retry delay (in milliseconds).
package timing;

public abstract class DelaySpec {
    public abstract long delayMillis();
}
