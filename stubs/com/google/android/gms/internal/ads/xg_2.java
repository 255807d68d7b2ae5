// Short name that the code uses for the data transport's uploader (not on Maven Central) as its
// lambdas capture it: i and b hold its event store, c its work scheduler.
package com.google.android.gms.internal.ads;

public final class xg_2 {
    public Object b;
    public Object c;
    public Object i;

    public xg_2(Object store, Object scheduler) {
        this.b = store;
        this.i = store;
        this.c = scheduler;
    }
}
