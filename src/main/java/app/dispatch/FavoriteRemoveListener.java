package app.dispatch;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import app.data.Segment;
import app.home.tools.ToolsAdapter2;
import app.util.ViewRef;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Click listener for the confirm-remove button of the "remove from favorites"
 * dialog. Removes the favorite from SharedPreferences, removes the matching
 * item from the current list and refreshes the adapter. If the list ends up
 * empty, shows the empty-state view.
 */
public final class FavoriteRemoveListener implements DialogInterface.OnClickListener {

    public final ViewRef favoritesHolder;
    public final SharedPreferences preferences;
    public final Segment item;
    public final ViewRef listHolder;
    public final ViewRef adapterHolder;
    public final LinearLayout emptyView;

    public FavoriteRemoveListener(ViewRef favoritesHolder, SharedPreferences preferences, Segment item, ViewRef listHolder, ViewRef adapterHolder, LinearLayout emptyView) {
        this.favoritesHolder = favoritesHolder;
        this.preferences = preferences;
        this.item = item;
        this.listHolder = listHolder;
        this.adapterHolder = adapterHolder;
        this.emptyView = emptyView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ViewRef favorites = favoritesHolder;

        // With no favorites value in the holder, nothing is changed.
        if (favorites.view != null) {
            // Update favorites in SharedPreferences
            SharedPreferences prefs = preferences;
            // Re-read from preferences so the removal works on the stored state.
            favorites.view = prefs.getStringSet("favorites", null);

            // Copied because the set returned by getStringSet must not be modified; LinkedHashSet
            // keeps the iteration order of the set that was read.
            Set<String> updatedFavorites = new LinkedHashSet<>();
            Set<String> favSet = (Set<String>) favorites.view;

            if (favSet != null) {
                for (String fav : favSet) {
                    updatedFavorites.add(fav);
                }
            }

            Segment temp = item;
            // Stored keys have the form "offset:length", so offset 3 and length 7 give "3:7";
            // removing an absent key changes nothing.
            String key = temp.offset + ":" + temp.length;
            updatedFavorites.remove(key);

            SharedPreferences.Editor editor = prefs.edit();
            // apply() writes asynchronously.
            editor.putStringSet("favorites", updatedFavorites).apply();

            // Update the in-memory list
            ViewRef listRef = listHolder;
            ((ArrayList<Segment>) listRef.view).remove(temp);

            // Notify the adapter
            ToolsAdapter2 adapter = (ToolsAdapter2) adapterHolder.view;
            adapter.notifyDataSetChanged();

            // If the list is empty, show the empty state view
            if (((ArrayList<Segment>) listRef.view).size() == 0) {
                // This only shows the empty view; it is never hidden here.
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
