/*
 * Handles a click on a dialog button by removing one tool from the favorites. The favorites string
 * set is read from the FavoritesFragment's SharedPreferences, copied, stripped of the tool's key,
 * and written back. The code then updates the badge on MainActivity, drops the tool from the
 * fragment's items and refreshes its adapter. When the list ends up empty, it shows the empty
 * panel. A null sharedPreferences, or a null adapter once a saved set exists, ends the click in an
 * exception.
 */
package app.tools2;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.data.Segment;

import com.obvarel.thetoolsapp.MainActivity;

import checks.NullChecks;


import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FavoriteRemoveListener implements DialogInterface.OnClickListener {
    public final FavoritesFragment fragment;
    public final Segment tool;

    public FavoriteRemoveListener(FavoritesFragment fragment, Segment tool, int index) {
        this.fragment = fragment;
        this.tool = tool;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList items = this.fragment.items;
        SharedPreferences preferences = this.fragment.sharedPreferences;
        Object mainActivity = null;
        // If throwUninitialized ever returns, the following throw null still raises a
        // NullPointerException, so this branch never falls through.
        if(preferences == null) {
            NullChecks.throwUninitialized("sharedPreferences");
            throw null;
        }
        // When no set has been saved yet, onClick ends here without touching preferences, the
        // badge or the list.
        Set savedFavorites = preferences.getStringSet("favorites", null);
        if(savedFavorites != null) {
            // A set returned by getStringSet must not be modified, so its entries are copied into
            // a new LinkedHashSet, which keeps the iteration order of the saved set.
            Set favorites = new LinkedHashSet();
            for(Object entry: savedFavorites) {
                String s = (String)entry;
                s.getClass();
                favorites.add(s);
            }
            // Favorites are stored as "offset:length" keys
            Segment tool = this.tool;
            // For a tool with offset 8 and length 3 the key removed is "8:3"; if that key is
            // absent the set stays the same, and the badge, list and adapter updates still run.
            favorites.remove(tool.offset + ":" + tool.length);
            SharedPreferences currentPreferences = this.fragment.sharedPreferences;
            if(currentPreferences == null) {
                NullChecks.throwUninitialized("sharedPreferences");
                throw null;
            }
            else {
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                currentPreferences.edit().putStringSet("favorites", favorites).apply();
                FragmentActivity activity = this.fragment.requireActivity();
                // Only a MainActivity host gets its badge updated, with the count left after the
                // removal; any other activity type is skipped.
                if(activity instanceof MainActivity) {
                    mainActivity = activity;
                }
                if(mainActivity != null) {
                    ((MainActivity)mainActivity).updateFavoritesBadge(favorites.size());
                }
                // ArrayList.remove drops the first element equal to tool, and does nothing if
                // there is none.
                items.remove(tool);
                androidx.recyclerview.widget.RecyclerView.Adapter favoritesAdapter = this.fragment.adapter;
                if(favoritesAdapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                else {
                    // notifyDataSetChanged rebinds the whole list, since no position of the
                    // removed item is kept.
                    favoritesAdapter.notifyDataSetChanged();
                    if(items.isEmpty()) {
                        View emptyPanel = this.fragment.emptyPanel;
                        if(emptyPanel == null) {
                            NullChecks.throwUninitialized("emptyPanel");
                            throw null;
                        }
                        // 0 is View.VISIBLE; the panel is shown only once the last item is gone,
                        // and nothing here hides it again.
                        emptyPanel.setVisibility(0);
                    }
                    return;
                }
            }
        }
    }
}
