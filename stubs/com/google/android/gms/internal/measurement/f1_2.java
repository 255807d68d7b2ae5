// Short name that the code uses for the analytics SDK's measurement client (stand-in): it keeps
// the events handed to it instead of sending them anywhere.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class f1_2 {
    public final List<w0_2> events = new ArrayList<>();

    public void b(w0_2 event) {
        events.add(event);
    }
}
