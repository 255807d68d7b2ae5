// Short name that the code uses for RecyclerView's LayoutParams: c marks that the item's
// decoration insets must be measured again.
package r1;

import androidx.recyclerview.widget.RecyclerView;

public class OperationModel extends RecyclerView.LayoutParams {
    /**
     * This is a field of this subclass only. RecyclerView keeps its own insets flag and never
     * reads this one.
     */
    public boolean c;

    public OperationModel(int width, int height) {
        super(width, height);
    }
}
