/*
 * A default method adapts the generic long-click callback, so implementers write only
 * onFavoriteToggled and get the pair from the pressed segment. The position is dropped.
 */
package listeners;

import app.data.Segment;
import app.home.tools.ItemLongClickCallback;

/**
 * Told the section and tool of a long-pressed favorite tile. A Segment keeps the section in
 * offset and the tool in length.
 */
public interface FavoriteToggleListener extends ItemLongClickCallback {
    void onFavoriteToggled(int categoryIndex, int toolIndex);

    @Override
    default void onItemLongClick(Segment item, int position) {
        onFavoriteToggled(item.offset, item.length);
    }
}
