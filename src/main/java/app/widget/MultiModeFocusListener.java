/*
 * Focus listener with two behaviors chosen by mode: mode 0 closes the widget configure search when
 * its field loses focus while empty, and any other mode relays the change from a SearchView.
 */
package app.widget;

import android.view.KeyEvent;
import android.view.View;

import search.SearchView;

import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

public final class MultiModeFocusListener implements View.OnFocusChangeListener {
    
    public final int mode;
    public final KeyEvent.Callback target;
    
    public MultiModeFocusListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0: {
                ConfigurableWidgetConfigureActivity activity =
                        (ConfigurableWidgetConfigureActivity) target;
                // Whitespace-only text counts as empty, because the text is trimmed first.
                if (!hasFocus && activity.searchInput.getText().toString().trim().isEmpty()) {
                    activity.toggleSearch();
                }
                break;
            }
            default: {
                SearchView searchView = (SearchView) target;
                if (searchView.l0 != null) {
                    // The SearchView itself, not the focused child v, is passed on to l0.
                    searchView.l0.onFocusChange(searchView, hasFocus);
                }
            }
        }
    }
}
