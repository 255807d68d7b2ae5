// Short name that the code uses for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup;
// the int that the shrinker's merged subclasses pass up names the subclass and is not used.
package base;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class CanvasItem extends GridLayoutManager.SpanSizeLookup {
    public CanvasItem(int kind) {
    }
}
