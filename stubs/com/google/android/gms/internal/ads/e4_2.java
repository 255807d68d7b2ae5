// Stand-in for the session helper of Firebase Analytics: y its timer, a ends a session.
package com.google.android.gms.internal.ads;

public abstract class e4_2 {
    public Object y;

    public abstract void a(long elapsedTime, boolean force, boolean end);
}
