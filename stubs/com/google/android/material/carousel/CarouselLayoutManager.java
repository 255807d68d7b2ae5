// Stand-in for Material's CarouselLayoutManager (newer than the Material version of this build):
// o0 lays the items out again after a change of the carousel's size.
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Here the carousel is a plain horizontal LinearLayoutManager, while Material's
 * CarouselLayoutManager is its own layout manager that sizes and masks items by keylines.
 */
public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void o0() {
        requestLayout();
    }
}
