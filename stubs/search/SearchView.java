// Short name that the code uses for AppCompat's SearchView (androidx.appcompat.widget.SearchView)
// as the shrunk code reads it: AppCompat keeps these members private, so this subclass holds them
// under the names the code uses. L, Q, S are the real child views (query text, go button, voice
// button); x0 and w0 the current and last reported query; v0 whether voice search is on, o0_3
// whether the view is iconified; j0 and l0 the query and focus listeners that the code calls.
package search;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.cursoradapter.widget.CursorAdapter;

public class SearchView extends androidx.appcompat.widget.SearchView {
    public final TextView L;
    public final View Q;
    public final View S;
    /**
     * These six fields belong to this subclass alone. AppCompat never reads or updates them, so
     * they hold only what the code writes.
     */
    public CharSequence x0;
    public String w0;
    public boolean v0;
    public boolean o0_3;
    public OnQueryTextListener j0;
    public View.OnFocusChangeListener l0;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        L = findViewById(R.id.search_src_text);
        Q = findViewById(R.id.search_go_btn);
        S = findViewById(R.id.search_voice_btn);
    }

    /** The go button shows while there is text to submit. */
    public void v(boolean hasText) {
        // Ignores focus and the voice button. AppCompat's own check also needs focus.
        Q.setVisibility(hasText && isSubmitButtonEnabled() ? View.VISIBLE : View.GONE);
    }

    /** The close button shows while there is text to clear. */
    public void r() {
        findViewById(R.id.search_close_btn).setVisibility(TextUtils.isEmpty(L.getText()) ? View.GONE : View.VISIBLE);
    }

    /** The submit area shows while the go or the voice button does. */
    public void u() {
        boolean shown = Q.getVisibility() == View.VISIBLE || S.getVisibility() == View.VISIBLE;
        findViewById(R.id.submit_area).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** The suggestion at position becomes the query, without submitting it. */
    public void o(int position) {
        CursorAdapter adapter = getSuggestionsAdapter();
        Cursor cursor = adapter == null ? null : adapter.getCursor();
        if (cursor != null && cursor.moveToPosition(position)) {
            setQuery(adapter.convertToString(cursor), false);
        }
    }
}
