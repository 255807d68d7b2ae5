// Reads the drag helper that Material's BottomSheetBehavior keeps package-private (see w0.d_2).
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public final class SheetInternals {
    private SheetInternals() {
    }

    public static ViewDragHelper dragHelper(BottomSheetBehavior behavior) {
        return behavior.viewDragHelper;
    }
}
