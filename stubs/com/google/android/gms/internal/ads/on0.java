// Stand-in for a Mobile Ads SDK timing callback (the ads SDK is not rebuilt here): b reports a
// finished request, e a failed one.
package com.google.android.gms.internal.ads;

public interface on0 {
    void b(long startTime, int status);

    void e(int code, long startTime, String message);
}
