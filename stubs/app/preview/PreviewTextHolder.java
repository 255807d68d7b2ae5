// Stand-in for the Mobile Ads SDK's ad overlay (no ad loads here): touchTarget is the ad view
// whose touch forwarding gets the overlay's touches.
package app.preview;

import com.google.android.gms.internal.ads.fb_2;

public class PreviewTextHolder {
    public fb_2 touchTarget;
}
