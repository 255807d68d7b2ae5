package androidx.room;

import android.view.inputmethod.InputMethodManager;

import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

/**
 * Delayed task shared by several screens; kind picks what target and y are. 26: the widget
 * configuration's search field, which y (the InputMethodManager) shows the keyboard for.
 */
public final class v_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object y;

    public v_2(Object target, int kind, Object y) {
        this.target = target;
        this.kind = kind;
        this.y = y;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 26:
                ((InputMethodManager) y).showSoftInput(((ConfigurableWidgetConfigureActivity) target).searchInput, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }
}
