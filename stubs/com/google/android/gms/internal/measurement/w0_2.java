// Short name that the code uses for the analytics SDK's "log event" task (stand-in): one event
// with its name and parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class w0_2 {
    public final String origin;
    public final String name;
    public final Bundle params;

    public w0_2(f1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.origin = origin;
        this.name = name;
        this.params = params;
    }
}
