// Short name that the code uses for Joda-Time's DateTimeUtils static state: the shared reference
// that its class setup reads (the zone-name map); nothing is stored in it here.
package uh;

import java.util.concurrent.atomic.AtomicReference;

public final class ChronologyHolder {
    public static final AtomicReference reference = new AtomicReference();

    private ChronologyHolder() {
    }
}
