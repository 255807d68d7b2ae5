// Short name that the code uses for Play Billing's immutable list: p copies a list into one; x is
// the empty-list marker that the purchase-history fallback reads.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class r_2 extends AbstractList<Object> {
    public static final p_2 x = new p_2();

    private final List items;

    private r_2(List items) {
        this.items = items;
    }

    public static List p(List items) {
        return new r_2(new ArrayList(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
