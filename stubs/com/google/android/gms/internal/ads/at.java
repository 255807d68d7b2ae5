// Stand-in for the Mobile Ads SDK object that a u8_2 callback hands its value on to (d).
package com.google.android.gms.internal.ads;

public abstract class at {
    public abstract void d(v8_2 value);
}
