/*
 * Receives full-screen ad events and sends each to one of two targets, chosen by mode. Mode 0
 * comes from the AdManager constructor: it clears the manager's interstitialAd on show, dismiss or
 * show failure, and on dismiss or failure it also runs onAdClosed. Mode 1 comes from the adapter
 * constructor: it reports show and dismiss to a uj0 mediation adapter after a main-thread check,
 * and it ignores show failures.
 */
package app.services;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.uj0;

import java.lang.ref.WeakReference;

import adfailure.ShowFailure;

import adlog.AdLogger;

import ads.AdManager;

import adsdk.ContentCallback;

import checks.ThreadChecks;

import func.Action0;

import mediation.MediationListener;

public final class AdEventListener extends ContentCallback {
    public final int mode;
    public final Object target;

    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener listener) {
        this.mode = 1;
        this.target = listener;
    }

    @Override
    public final void onAdDismissed() {
        switch (this.mode) {
            case 0:
                Log.d("AdManager", "Ad dismissed.");
                AdManager adManager = (AdManager) this.target;
                // The ad is cleared before onAdClosed runs, so any code run by that action finds
                // interstitialAd already null.
                adManager.interstitialAd = null;
                Action0 onClosed = (Action0) adManager.onAdClosed;
                if (onClosed != null) {
                    onClosed.invoke();
                }
                // The activity is held weakly; if it is gone, or has no window or decor view, the
                // delayed step is skipped.
                Activity activity = (Activity) ((WeakReference) adManager.activityRef).get();
                if (activity != null) {
                    Window window = activity.getWindow();
                    View decorView = window != null ? window.getDecorView() : null;
                    if (decorView != null) {
                        // The decor view runs a runnable built from the manager and the value 9 on
                        // the UI thread after 500 ms.
                        decorView.postDelayed(new androidx.activity.d_2(adManager, 9), 500L);
                        return;
                    }
                    return;
                }
                return;
            default:
                uj0 mediationAdapter = (uj0) ((MediationListener) this.target);
                mediationAdapter.getClass();
                // The thread check runs first; the following call on the adapter's x field may
                // throw RemoteException, which is logged and not rethrown.
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdClosed.");
                try {
                    ((cn) mediationAdapter.x).c();
                    return;
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShow(ShowFailure error) {
        switch (this.mode) {
            case 0:
                Log.d("AdManager", "Ad failed to show: " + ((String) error.message));
                AdManager adManager = (AdManager) this.target;
                // A failed show is handled like a dismissal: the ad is cleared and onAdClosed
                // still runs, but no delayed step is posted.
                adManager.interstitialAd = null;
                Action0 onClosed = (Action0) adManager.onAdClosed;
                if (onClosed != null) {
                    onClosed.invoke();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.mode) {
            case 0:
                // On show, only the reference is cleared; onAdClosed waits for the dismiss or
                // failure event.
                Log.d("AdManager", "Ad showed.");
                ((AdManager) this.target).interstitialAd = null;
                return;
            default:
                uj0 mediationAdapter = (uj0) ((MediationListener) this.target);
                mediationAdapter.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdOpened.");
                try {
                    ((cn) mediationAdapter.x).p();
                    return;
                } catch (RemoteException e) {
                    AdLogger.error("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    /**
     * AdLoadListener builds one of these mode 0 listeners for each ad it stores.
     */
    public AdEventListener(AdManager adManager) {
        this.mode = 0;
        this.target = adManager;
    }
}
