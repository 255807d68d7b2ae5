// Short name that the code uses for AndroidX Lifecycle's ProcessLifecycleOwner: w counts started
// activities, x resumed ones; y and z record that ON_PAUSE and ON_STOP were sent; B is its registry.
package androidx.lifecycle;

public final class h0_2 implements LifecycleOwner {
    public int w;
    public int x;
    public boolean y = true;
    public boolean z = true;
    public final LifecycleRegistry B = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return B;
    }
}
