// Short name that the code uses for the list of AppCompat's ListPopupWindow (private to AppCompat):
// a ListView that can hide the highlight of its selected row.
package app.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

public class ListPopup extends ListView {
    public ListPopup(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        // Swaps the selector, unlike DropDownListView, which only sets a flag.
        setSelector(hidden ? new ColorDrawable(Color.TRANSPARENT) : getContext().getDrawable(android.R.drawable.list_selector_background));
    }
}
