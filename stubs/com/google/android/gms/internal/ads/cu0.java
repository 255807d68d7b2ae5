// Stand-in for a Mobile Ads SDK future callback (the ads SDK is not rebuilt here): q gets the
// result, r the failure.
package com.google.android.gms.internal.ads;

public interface cu0 {
    void q(Object result);

    void r(Throwable error);
}
