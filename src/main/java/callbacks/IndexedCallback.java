/*
 * The long press is routed by a switch on kind. Only kind 27 acts here, and every other kind
 * returns without doing anything.
 */
package callbacks;

import androidx.appcompat.app.AlertDialog;

import app.data.Segment;
import app.home.tools.ItemLongClickCallback;
import app.tools2.FavoriteRemoveListener;
import app.tools2.FavoritesFragment;

import com.obvarel.thetoolsapp.R;

/**
 * Long-press callback shared by several lists; kind picks what target is. 27: the favorites page,
 * which asks before a tool leaves the favorites.
 */
public final class IndexedCallback implements ItemLongClickCallback {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemLongClick(Segment item, int position) {
        switch (kind) {
            case 27: {
                // target must be a FavoritesFragment for kind 27, or the cast throws. item and
                // position are handed to FavoriteRemoveListener when the dialog is built, so a
                // later Yes acts on the values from this press, whatever the list looks like by
                // then.
                FavoritesFragment fragment = (FavoritesFragment) target;
                // "Yes" sits on the negative button and removes the tool; cancel, back or a tap
                // outside keeps it.
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(fragment.getString(R.string.remove_dialog_title))
                        .setMessage(fragment.getString(R.string.remove_dialog_description))
                        .setNegativeButton("Yes", new FavoriteRemoveListener(fragment, item, position))
                        .setCancelable(true)
                        .setNeutralButton("Cancel", null)
                        .create()
                        .show();
                break;
            }
        }
    }
}
