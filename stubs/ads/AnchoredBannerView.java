// Stand-in for the Mobile Ads SDK's adaptive (anchored) banner view: see adkit.AdViewBase.
package ads;

import android.content.Context;

import adkit.BannerView;

public class AnchoredBannerView extends BannerView {
    public AnchoredBannerView(Context context) {
        super(context);
    }
}
