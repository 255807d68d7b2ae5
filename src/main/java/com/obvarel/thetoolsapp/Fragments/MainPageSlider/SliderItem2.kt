/*
 * A page with no state that only inflates slider_item_2; its slider creates and hosts it.
 */
package com.obvarel.thetoolsapp.Fragments.MainPageSlider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvarel.thetoolsapp.R

/** Slide 2 of the home page's header slider. */
class SliderItem2 : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view; container
        // only supplies layout params.
        return inflater.inflate(R.layout.slider_item_2, container, false)
    }
}
