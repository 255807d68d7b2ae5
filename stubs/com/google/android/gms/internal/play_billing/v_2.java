// Short name that the code uses for Play Billing's empty immutable list: A is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class v_2 {
    public static final List A = Collections.emptyList();

    private v_2() {
    }
}
