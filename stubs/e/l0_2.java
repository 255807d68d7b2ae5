// Short name that the code uses for AppCompat's ToolbarActionBar: b is the window callback that
// fills its menu, r its menu.
package e;

import android.view.Menu;
import android.view.Window;

public abstract class l0_2 {
    public Window.Callback b;

    public abstract Menu r();
}
