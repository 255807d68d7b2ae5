// Short name that the code uses for ViewPager2's OnPageChangeCallback as its three calls.
package app.tools;

public interface PageListener {
    void onStateChanged(int state);

    void onItemSelected(int position);

    /**
     * No pixel offset, unlike ViewPager2's onPageScrolled.
     */
    void onScrolled(int position, float positionOffset);
}
