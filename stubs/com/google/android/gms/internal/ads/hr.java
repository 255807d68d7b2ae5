// Stand-in for a Mobile Ads SDK listener: x is told that loading failed with a code.
package com.google.android.gms.internal.ads;

public interface hr {
    void x(int code);
}
