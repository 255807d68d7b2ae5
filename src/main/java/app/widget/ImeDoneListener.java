/*
 * Editor-action listener for the widget configure screen's text field: the search action hides the
 * keyboard and is consumed.
 */
package app.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    
    public final ConfigurableWidgetConfigureActivity activity;
    
    public ImeDoneListener(ConfigurableWidgetConfigureActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int ignored = ConfigurableWidgetConfigureActivity.sharedState;
        // Returning true marks the action as handled; any other action returns false, so the
        // field's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.hideKeyboard();
            return true;
        }
        return false;
    }
}
