// Short name that the code uses for ViewPager2's FragmentStateAdapter: F marks stale fragments,
// q removes them.
package androidx.viewpager2.adapter;

public abstract class e_2 {
    public boolean F;

    public abstract void q();
}
