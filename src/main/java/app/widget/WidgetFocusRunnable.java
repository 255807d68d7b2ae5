/*
 * Runnable posted for the widget configure activity's search field: mode 0 re-enables the field,
 * and any other mode focuses it and schedules the keyboard step.
 */
package app.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.room.v_2;

import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

public final class WidgetFocusRunnable implements Runnable {
    
    public final int mode;
    public final ConfigurableWidgetConfigureActivity activity;
    
    public WidgetFocusRunnable(ConfigurableWidgetConfigureActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public void run() {
        switch (mode) {
            case 0: {
                activity.searchInput.setEnabled(true);
                break;
            }
            default: {
                if (!activity.searchVisible) return;
                
                activity.searchInput.requestFocus();
                // searchVisible is checked again because requestFocus runs focus-change callbacks
                // before it returns, and these may change the flag.
                if (!activity.searchVisible) return;
                
                InputMethodManager imm = (InputMethodManager)
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v_2 is posted 100 ms later, and only when the input method service is
                    // available.
                    activity.searchInput.postDelayed(new v_2(activity, 26, imm), 100);
                }
            }
        }
        
    }
}
