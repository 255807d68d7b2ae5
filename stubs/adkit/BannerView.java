// Stand-in for the Mobile Ads SDK's AdView (a banner): see AdViewBase.
package adkit;

import android.content.Context;

public class BannerView extends AdViewBase {
    public BannerView(Context context) {
        super(context);
    }
}
