/*
 * Span rules for a grid, picked by the mode fixed at construction; modes without a case get span
 * size 1 and CollageItem's span index.
 */
package app.tools;

import collage.CollageItem;

public final class HomeSpanSizeLookup extends CollageItem {
    public final int mode;

    public HomeSpanSizeLookup(int mode) {
        super(9);
        this.mode = mode;
    }

    @Override
    public int getSpanIndex(int position, int spanCount) {
        switch (mode) {
            case 1:
                // Wraps by column count: position 5 with spanCount 2 gives index 1.
                return position % spanCount;
            default:
                return super.getSpanIndex(position, spanCount);
        }
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.mode) {
            case 0:
                // The header item takes the whole row
                if (position == 0) return 2;
                return 1;
            default:
                return 1;
        }
    }
}
