// Short name that the code uses for ViewPager2's accessibility provider: viewPager is its pager.
package pager;

public class AdManager {
    public final Object viewPager;

    public AdManager(Object viewPager) {
        this.viewPager = viewPager;
    }
}
