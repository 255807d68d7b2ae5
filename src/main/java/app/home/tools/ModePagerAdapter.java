/*
 * Supplies ViewPager2 pages for one of two fixed page sets chosen by mode. Mode 0 gives three
 * slider pages; any other mode gives a tools-categories page and a favorites page. getItemCount
 * and createFragment switch on the same mode, so the page count matches the positions that
 * createFragment handles. A new fragment instance is built on each call.
 */
package app.home.tools;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obvarel.thetoolsapp.Fragments.MainPageSlider.SliderItem1;
import com.obvarel.thetoolsapp.Fragments.MainPageSlider.SliderItem2;
import com.obvarel.thetoolsapp.Fragments.MainPageSlider.SliderItem3;

import app.tools2.FavoritesFragment;
import app.tools2.ToolsCategoriesFragment;

public final class ModePagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed at construction; only the value 0 is treated specially, and every other value selects
     * the two-page set.
     */
    public final int mode;

    public ModePagerAdapter(FragmentActivity fm, int mode) {
        super(fm);
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return 3;
            default:
                return 2;
        }
    }

    @Override
    public final Fragment createFragment(int fragmen) {
        switch (mode) {
            case 0:
                switch (fragmen) {
                    case 0:
                        return new SliderItem1();
                    case 1:
                        SliderItem2 inner = new SliderItem2();
                        return inner;
                    case 2:
                        SliderItem3 inner2 = new SliderItem3();
                        return inner2;
                    default:
                        SliderItem1 inner3 = new SliderItem1();
                        return inner3;
                }
            default:
                switch (fragmen) {
                    case 0:
                        ToolsCategoriesFragment inner4 = new ToolsCategoriesFragment();
                        return inner4;
                    case 1:
                        FavoritesFragment inner5 = new FavoritesFragment();
                        return inner5;
                    default:
                        ToolsCategoriesFragment inner6 = new ToolsCategoriesFragment();
                        return inner6;
                }
        }
    }
}
