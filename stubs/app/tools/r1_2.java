// Short name that the code uses for AppCompat's DropDownListView: H is the pending click runnable
// that is cleared before the drawable state is refreshed.
package app.tools;

import android.content.Context;
import android.widget.ListView;

public class r1_2 extends ListView {
    public Object H;

    public r1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Runs even with a click pending, unlike DropDownListView.
        super.drawableStateChanged();
    }
}
