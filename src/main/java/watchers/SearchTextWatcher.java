/*
 * Passes every change of the search text to the adapter's filter.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.obvarel.thetoolsapp.Adapters.SearchAdapter;

import kotlin.jvm.internal.Ref;

/**
 * Filters the search sheet's list with the typed text. `holder` holds the SearchAdapter; mode 3 is
 * the search sheet's.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Ref.ObjectRef<SearchAdapter> holder;
    public final int mode;

    public SearchTextWatcher(Ref.ObjectRef<SearchAdapter> holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // element is read on each change, so the adapter placed in the holder last is the one
        // filtered; it must be set before the first keystroke. Android's Filter does the filtering
        // off the main thread and publishes the result later.
        holder.element.getFilter().filter(text);
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
