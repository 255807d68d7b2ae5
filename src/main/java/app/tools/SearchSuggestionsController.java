/*
 * Sets up the base adapter with no cursor and keeps the search view and searchable for subclasses.
 * querySuggestions builds the provider URI from its own searchable argument, not the field, and
 * returns the provider's cursor unchanged. The caller owns that cursor and must close it.
 */
package app.tools;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import cursoradapter.CursorAdapterBase;

/**
 * Suggestions list of a search field: while searchView shows, its rows come from the suggestions
 * provider that searchable names.
 */
public abstract class SearchSuggestionsController extends CursorAdapterBase {
    public final View searchView;
    public final SearchableInfo searchable;

    protected SearchSuggestionsController(Context context, View searchView, SearchableInfo searchable) {
        super(context, null, false);
        this.searchView = searchView;
        this.searchable = searchable;
    }

    /**
     * The provider's rows for query, or null when searchable names no provider. The query goes in
     * as the selection argument when the searchable has a selection, else as the last path part.
     */
    public Cursor querySuggestions(SearchableInfo searchable, String query) {
        // A null searchable is handled like one that names no authority.
        String authority = searchable == null ? null : searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority);
        // The suggest path is appended already encoded, so any slashes in it stay path separators.
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            // appendPath encodes the query, so spaces or slashes stay inside one path segment.
            uri.appendPath(query);
        }
        // No projection and no sort order are passed, so the provider chooses both.
        return this.mContext.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }
}
