// Stand-in for a Mobile Ads SDK update that carries an error message.
package com.google.android.gms.internal.ads;

public final class rv0 {
    public final String message;
    public final int kind;

    public rv0(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
