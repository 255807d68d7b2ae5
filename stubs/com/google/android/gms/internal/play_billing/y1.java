// Short name that the code uses for Play Billing's protocol-buffer parse failure (not on Maven
// Central): an IOException with its message.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class y1 extends IOException {
    public y1(String message) {
        super(message);
    }
}
