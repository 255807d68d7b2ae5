// Short name that the code reads for AndroidX Core's TraceCompat state: the flags of the trace
// sections, read before each one.
package tracing;

public final class TraceFlags {
    public static int value;

    private TraceFlags() {
    }
}
