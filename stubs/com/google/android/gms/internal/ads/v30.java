// Stand-in for a Mobile Ads SDK object that is handed updates (s1).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class v30 {
    public final List<Object> updates = new ArrayList<>();

    public void s1(Object update) {
        updates.add(update);
    }
}
