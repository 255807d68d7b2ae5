// Short name that the code uses for RecyclerView's Recycler: c holds the cached view holders, f
// drops the one at an index.
package r1;

import java.util.ArrayList;

public final class p0_2 {
    public final ArrayList c = new ArrayList();

    public void f(int index) {
        // Only drops the holder. RecyclerView's Recycler also puts it in the recycled view pool.
        c.remove(index);
    }
}
