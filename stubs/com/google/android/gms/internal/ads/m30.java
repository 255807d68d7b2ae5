// Stand-in for a Mobile Ads SDK update that carries a version model.
package com.google.android.gms.internal.ads;

public final class m30 {
    public final Object model;
    public final int kind;

    public m30(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }
}
