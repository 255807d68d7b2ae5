// Short name that the code uses for AppCompat's SearchView as its suggestion list sees it: o picks
// the suggestion at a position, putting its text in the query as SearchView does.
package app.listeners;

import android.content.Context;
import android.database.Cursor;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

public class SuggestionSearchView extends SearchView {
    public SuggestionSearchView(Context context) {
        super(context);
    }

    public void o(int position) {
        CursorAdapter adapter = getSuggestionsAdapter();
        Cursor cursor = adapter == null ? null : adapter.getCursor();
        if (cursor != null && cursor.moveToPosition(position)) {
            CharSequence text = adapter.convertToString(cursor);
            if (text != null) {
                // Also stores the user query, which SearchView's own suggestion rewrite does not.
                setQuery(text, false);
            }
        }
    }
}
