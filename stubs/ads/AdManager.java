// Stand-in for the interstitial ad manager that the tool screen uses: no ad network here, so no ad
// ever loads, and showAd() runs the close callback at once, as after a dismissed ad.
package ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public class AdManager {
    public final WeakReference<Activity> activityRef;
    public Object interstitialAd;
    public Object loadedAd;
    public Function0<?> onAdClosed;

    public AdManager(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /** Asks for an interstitial; none comes, so interstitialAd stays null. */
    public void loadAd() {
        interstitialAd = null;
    }

    /** After an ad was dismissed: asks for the next one. */
    public void process() {
        loadAd();
    }

    /** With no ad loaded, the screen goes on as if the ad had been closed. */
    public void showAd() {
        Function0<?> closed = onAdClosed;
        if (closed != null) {
            closed.invoke();
        }
    }
}
