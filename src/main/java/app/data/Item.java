/*
 * Immutable record of an offset, code, title, limit and item list; the four-argument constructor
 * passes Lists.EMPTY as the list and reorders its arguments into the full form.
 */
package app.data;

import java.util.List;

import collections.Lists;

public final class Item {
    public final int code;
    public final List items;
    public final int limit;
    public final int offset;
    public final String title;

    public Item(int i, int i2, int i3, String str) {
        this(i, str, i2, i3, Lists.EMPTY);
    }

    public Item(int i, String str, int i2, int i3, List list) {
        this.offset = i;
        this.code = i2;
        this.title = str;
        this.limit = i3;
        this.items = list;
    }
}
