// Short name that the code uses for AndroidX's RecyclerView.Adapter, with its own member names;
// notifyDataChanged is notifyDataSetChanged.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FavoritesAdapter extends RecyclerView.Adapter<ColorDialogHolder> {
    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
