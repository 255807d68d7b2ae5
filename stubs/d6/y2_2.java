// Stand-in for Firebase Analytics' upload processor (analytics is not rebuilt here): its storage,
// preferences and schedulers, the counts of components that were (M) and should be (N)
// initialized, and I once it is ready.
package d6;

public abstract class y2_2 {
    public t0_2 G;
    public l_2 y;
    public final x0_2 w = new x0_2();
    public n2_2 E;
    public b_2 B;
    public n0_2 D;
    public t2_2 A;
    public o0_2 z;
    public int M;
    public int N;
    public boolean I;

    public abstract s2_2 a();

    public abstract j0 b();

    public abstract void c();

    public abstract g_2 K();

    public abstract void D();

    public static void I(l_2 storage) {
        if (storage == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }
}
