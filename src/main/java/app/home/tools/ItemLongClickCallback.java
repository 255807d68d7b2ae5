/*
 * Callback that receives a long-pressed list entry together with its adapter position.
 */
package app.home.tools;

import app.data.Segment;

public interface ItemLongClickCallback {
    void onItemLongClick(Segment item, int position);
}
