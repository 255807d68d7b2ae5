// Short name that the code uses for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup,
// the same as base.CanvasItem.
package app.canvas;

public abstract class CanvasItem extends base.CanvasItem {
    public CanvasItem(int kind) {
        super(kind);
    }
}
