/*
 * Long-click listener bound to one fixed adapter position: it reads that entry from the owner's
 * items and passes it, with the position, to the owner's selectedItem callback when one is set.
 */
package app.home.tools;

import android.view.View;

import app.data.Segment;

public final class ItemLongClickForwarder implements View.OnLongClickListener {
    public final ToolsAdapter2 owner;
    public final int position;

    public ItemLongClickForwarder(ToolsAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (owner.selectedItem != null) {
            owner.selectedItem.onItemLongClick((Segment) owner.items.get(position), position);
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
