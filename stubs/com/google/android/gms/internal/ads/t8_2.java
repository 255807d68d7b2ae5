// Short name that the code uses for the Mobile Ads SDK's ad holder as its listener wrapper sees it:
// c is the ad whose response info is kept, i the remote ad interface.
package com.google.android.gms.internal.ads;

public final class t8_2 {
    public Object c;
    public Object i;

    public t8_2(Object ad, Object remote) {
        this.c = ad;
        this.i = remote;
    }
}
