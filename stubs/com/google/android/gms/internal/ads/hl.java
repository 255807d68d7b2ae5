// Stand-in for a Mobile Ads SDK callback (the ads SDK is not rebuilt here): told the list of
// results once loading completes.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface hl {
    void P2(List results);
}
