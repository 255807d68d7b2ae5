// Short name that the code uses for AppCompat's DropDownListView (package-private there): the list
// of a dropdown popup, which can hide its selection.
package app.listeners;

import android.content.Context;
import android.widget.ListView;

public class r1_2 extends ListView {
    public boolean listSelectionHidden;

    public r1_2(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
        invalidate();
    }
}
