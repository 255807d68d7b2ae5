// Short name that the code uses for AppCompat's MenuBuilder: w holds and v resumes the updates of
// its items while it is filled.
package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class m_2 extends MenuBuilder {
    public m_2(Context context) {
        super(context);
    }

    public void w() {
        stopDispatchingItemsChanged();
    }

    public void v() {
        startDispatchingItemsChanged();
    }
}
