/*
 * Supplies span sizes and span indexes for a grid, chosen by mode: 0 makes position 0 two columns
 * wide, and 1 computes column indexes directly.
 */
package app.tools2;

import base.CanvasItem;

public final class ToolsSpanSizeLookup extends CanvasItem {
    public final int mode;

    public ToolsSpanSizeLookup(int mode) {
        super(9);
        this.mode = mode;
    }

    @Override  // base.CanvasItem
    public int getSpanIndex(int position, int spanCount) {
        switch(this.mode) {
            case 1: {
                // Each item spans one column in this mode, so the column is just the remainder,
                // e.g. position 7 with spanCount 3 gives column 1.
                return position % spanCount;
            }
            default: {
                return super.getSpanIndex(position, spanCount);
            }
        }
    }

    @Override  // base.CanvasItem
    public final int getSpanSize(int position) {
        switch(this.mode) {
            case 0: {
                // The header at position 0 takes two columns
                return position == 0 ? 2 : 1;
            }
            default: {
                // Every mode other than 0 gives each position one column, including position 0.
                return 1;
            }
        }
    }
}
