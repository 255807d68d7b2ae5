// Stand-in for a Mobile Ads SDK callback that is handed a v8_2 value (g).
package com.google.android.gms.internal.ads;

public interface u8_2 {
    void g(v8_2 value);
}
