// Stand-in for a Mobile Ads SDK loader whose callback gets the loaded list: w is that callback.
package r4;

import com.google.android.gms.internal.ads.hl;

public class g2_2 {
    public hl w;
}
