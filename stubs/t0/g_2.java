// Short name that the code uses for AndroidX's ListViewAutoScrollHelper: w its scroller, y and M the
// list, K while scrolling, I before the first step, J until the touch is cancelled; h tells whether
// the list can still scroll.
package t0;

import android.widget.ListView;

import app.tools.r1_2;

public class g_2 {
    public final a_2 w = new a_2();
    public final r1_2 y;
    public final ListView M;
    public boolean K;
    public boolean I;
    public boolean J;

    public g_2(r1_2 list) {
        this.y = list;
        this.M = list;
    }

    public boolean h() {
        return M.canScrollList(w.d > 0 ? 1 : -1);
    }
}
