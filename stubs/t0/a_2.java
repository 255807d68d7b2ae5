// Short name that the code uses for AndroidX's AutoScrollHelper.ClampedScroller: start (e), stop
// (g) and last delta (f) times, ramp value (h), ramp-down duration (i), target speed (d); a is the
// ramp value at a time.
package t0;

public class a_2 {
    public long e = Long.MIN_VALUE;
    public long g = -1L;
    public long f;
    public float h;
    public int i;
    public float d;
    public int rampUp = 500;

    /** Rises from 0 to 1 over rampUp ms after e, then falls back after g over i ms. */
    public float a(long now) {
        if (now < e) {
            return 0.0f;
        }
        if (g < 0 || now < g) {
            return Math.max(0.0f, Math.min(1.0f, (now - e) / (float) rampUp)) * 0.5f;
        }
        float rampDown = i == 0 ? 1.0f : Math.max(0.0f, Math.min(1.0f, (now - g) / (float) i));
        // AndroidX climbs from 1 - h to 1 here; this stub drops from 1 to 1 - h.
        return (1.0f - h) + h * (1.0f - rampDown);
    }
}
