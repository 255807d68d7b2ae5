/*
 * Supplies a ViewPager2 with three fixed slider pages, creating SliderItem1, SliderItem2 and
 * SliderItem3 for positions 0, 1 and 2.
 */
package com.obvarel.thetoolsapp.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obvarel.thetoolsapp.Fragments.MainPageSlider.SliderItem1
import com.obvarel.thetoolsapp.Fragments.MainPageSlider.SliderItem2
import com.obvarel.thetoolsapp.Fragments.MainPageSlider.SliderItem3

class SliderPagerViewAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> SliderItem1()
            1 -> SliderItem2()
            // getItemCount returns 3, so the pager only requests positions 0 to 2. Any other
            // position still gets a new SliderItem1.
            2-> SliderItem3()
            else-> {
                return SliderItem1()
            }
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
