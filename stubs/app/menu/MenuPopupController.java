// Short name that the code uses for AppCompat's MenuPopupHelper: shows a menu popup at its anchor
// view; hands on to the real one.
package app.menu;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

public final class MenuPopupController {
    public final MenuPopupHelper helper;
    public View anchorView;

    public MenuPopupController(MenuPopupHelper helper, View anchorView) {
        this.helper = helper;
        this.anchorView = anchorView;
        helper.setAnchorView(anchorView);
    }

    public boolean isShowing() {
        return helper.isShowing();
    }

    /** Shows the popup at the offsets (when useOffsets) from its anchor. */
    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
        // showTitle is ignored, while MenuPopupHelper's own showPopup passes it to the popup.
        if (useOffsets) {
            helper.tryShow(x, y);
        } else {
            helper.tryShow();
        }
    }
}
