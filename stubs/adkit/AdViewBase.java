// Stand-in for the Mobile Ads SDK's BaseAdView: no ad network here, so a requested ad never
// comes and the view stays empty.
package adkit;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public AdEventListener adListener;

    public AdViewBase(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // Here a second call just overwrites the ID; the Mobile Ads SDK throws
        // IllegalStateException when the ID is set again.
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    /** Asks for an ad; none is served, so no listener event follows. */
    public void loadAd(AdRequestSpec request) {
    }
}
