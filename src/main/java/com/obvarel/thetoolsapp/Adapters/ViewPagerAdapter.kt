/*
 * Gives a ViewPager2 two fragment pages, HomeFragment at position 0 and FavoritesFragment at
 * position 1, each created new whenever the pager asks for it.
 */
package com.obvarel.thetoolsapp.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obvarel.thetoolsapp.Fragments.FavoritesFragment
import com.obvarel.thetoolsapp.Fragments.HomeFragment

class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 2
    }

   override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> return HomeFragment()
            1 ->{
                return FavoritesFragment()
            }
            else ->{
                return HomeFragment()
            }
        }
    }


}
