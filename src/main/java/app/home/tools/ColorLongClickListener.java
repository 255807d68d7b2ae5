/*
 * On a long press, points the holder's shared popup menu at a new ColorMenuActions for this
 * adapter and position, then shows it.
 */
package app.home.tools;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import r1.x0_2;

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
        PopupMenu popupMenu = ((ColorHolder) holder).popupMenu;
        popupMenu.setOnMenuItemClickListener(new ColorMenuActions(this.position,this.adapter,holder));
        popupMenu.show();
        // Returning true marks the long press as handled.
        return true;
    }
}
