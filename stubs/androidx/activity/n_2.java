// Short name that the code uses for AndroidX Activity's report-fully-drawn executor: x is the
// runnable that waits to run on the next frame.
package androidx.activity;

public final class n_2 {
    public Runnable x;
}
