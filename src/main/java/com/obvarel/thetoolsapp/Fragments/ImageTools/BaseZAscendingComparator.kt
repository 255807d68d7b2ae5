package com.obvarel.thetoolsapp.Fragments.ImageTools

import java.util.Comparator

/**
 * Comparator that orders canvas items from lowest baseZ to highest baseZ.
 */
class BaseZAscendingComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast, so any element that is not a CanvasItem throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as CollageMaker.CanvasItem).baseZ,
            (o2 as CollageMaker.CanvasItem).baseZ
        )
    }
}
