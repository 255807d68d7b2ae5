package com.obvarel.thetoolsapp.Fragments.ImageTools

import java.util.Comparator

/**
 * Comparator that orders canvas items from highest baseZ to lowest baseZ,
 * so the topmost item is checked first when looking for a hit.
 */
class BaseZDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Passing o2 before o1 reverses the ascending order, and equal baseZ values still compare
        // as zero.
        return compareValues(
            (o2 as CollageMaker.CanvasItem).baseZ,
            (o1 as CollageMaker.CanvasItem).baseZ
        )
    }
}
