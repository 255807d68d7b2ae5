// Short name that the code uses for AppCompat's ListPopupWindow as the shrunk code reads it:
// AppCompat keeps these members private. dropDownList is the popup's list and popup its window;
// handler runs popupRunnable, which a long press inside the showing popup starts.
package app.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public class DropdownHost extends ListPopupWindow {
    /**
     * Start null and are not ListPopupWindow's private list and window.
     */
    public ListPopup dropDownList;
    public PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PopupDismissRunnable popupRunnable = new PopupDismissRunnable(this);

    public DropdownHost(Context context) {
        super(context);
    }
}
