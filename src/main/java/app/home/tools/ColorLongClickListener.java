package app.home.tools;

import android.view.View;

import com.google.android.gms.internal.ads.xr;

import d8.AppLog;

import r1.x0_2;

/**
 * Shows the holder's colour menu on a long press.
 */
public final class ColorLongClickListener implements View.OnLongClickListener {
    public final ColorAdapter adapter;
    public final int position;
    public final x0_2 holder;

    public ColorLongClickListener(int n, ColorAdapter colorAdapter, x0_2 colorDialogHolder) {
        this.holder = colorDialogHolder;
        this.adapter = colorAdapter;
        this.position = n;
    }

    @Override
    public final boolean onLongClick(View view) {
        x0_2 holder = this.holder;
        xr popupMenu = ((ColorHolder) holder).popupMenu;
        // The action handler is replaced on every long press, so menu choices act on the position
        // of the latest bind.
        popupMenu.A = new ColorMenuActions(this.position,this.adapter,holder);
        j.w_2 popupHelper = (j.w_2) popupMenu.z;
        // If the menu is already showing, nothing is redone, but the press is still consumed.
        boolean showing = popupHelper.b();
        if (!showing) {
            // When field e is null, the error is logged and false is returned, leaving the long
            // press unconsumed.
            if (popupHelper.e == null) {
                AppLog.error("MenuPopupHelper cannot be used without an anchor");
                return false;
            }
            popupHelper.d(0, 0, false, false);
        }
        return true;
    }
}
