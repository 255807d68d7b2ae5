/*
 * Tracks interstitial loading for an AdManager. A failure clears the manager's interstitialAd. A
 * successful load stores the ad and registers a mode 0 AdEventListener on it, so later show and
 * dismiss events reach the same manager.
 */
package app.services;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.nl;

import adlog.AdLogger;

import ads.AdManager;

import adsdk.LoadFailure;

import interstitial.InterstitialLoadCallback;
import interstitial.LoadedInterstitial;

import remote.ContentCallbackBridge;
import remote.RemoteInterstitial;

public final class AdLoadListener extends InterstitialLoadCallback {
    public final AdManager manager;

    public AdLoadListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        manager.interstitialAd = null;
        Log.d("AdManager", "Ad failed to load: " + ((String) error.message));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        LoadedInterstitial ad = (LoadedInterstitial) obj;
        // A null ad throws NullPointerException here, before the manager's field is overwritten.
        ad.getClass();
        nl interstitialAd = (nl) ad;
        AdManager adManager = this.manager;
        adManager.interstitialAd = interstitialAd;
        Log.d("AdManager", "Ad loaded.");
        nl loadedAd = (nl) adManager.interstitialAd;
        if (loadedAd != null) {
            AdEventListener adEventListener = new AdEventListener(adManager);
            try {
                RemoteInterstitial remoteAd = loadedAd.c;
                // The callback is attached only when the ad's c field is set; a RemoteException
                // while attaching is logged and the stored ad is kept.
                if (remoteAd != null) {
                    remoteAd.setContentCallback(new ContentCallbackBridge(adEventListener));
                }
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }
}
